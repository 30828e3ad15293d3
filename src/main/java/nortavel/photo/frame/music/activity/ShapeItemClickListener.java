/*
 * Tap on a shape in the editor's shape panel: the shape becomes the editor's selectedShape, and
 * the selected photo is masked again with it, as EffectSelectListener does for an effect.
 */
package nortavel.photo.frame.music.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;

class ShapeItemClickListener implements View.OnClickListener {

    final EditActivity.ShapeAdapter adapter;
    final EditActivity.ShapeAdapter.ShapeViewHolder holder;

    ShapeItemClickListener(EditActivity.ShapeAdapter adapter, EditActivity.ShapeAdapter.ShapeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The item view was inflated with the RecyclerView's context, which is the editor.
        EditActivity activity = (EditActivity) holder.itemView.getContext();
        int shape = holder.getAdapterPosition();
        if (shape == -1) {
            return;
        }
        activity.selectedShape = shape;
        // selectedPosition is the selected photo's shape id; -1 matches no entry.
        for (ShapeData data : BitmapUtils.shapeDataList) {
            if (data.getShapeId() == activity.getSelectedPosition()) {
                data.setZIndex(shape);
                // The tertiary bitmap is the unmasked photo with its latest effect, so an effect
                // stays when the shape changes.
                data.setSecondaryBitmap(activity.applyMask(shape, data.getTertiaryBitmap()));
                ImageView imageView = data.getImageView();
                imageView.setBackground(new BitmapDrawable(activity.getResources(), data.getSecondaryBitmap()));
                // Keeps the transparency chosen on the opacity slider.
                imageView.getBackground().setAlpha(activity.seekbarOpacityShape.getProgress());
                imageView.invalidate();
            }
        }
    }
}
