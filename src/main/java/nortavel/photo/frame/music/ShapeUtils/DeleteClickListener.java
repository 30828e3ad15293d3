/*
 * Handles a ShapeView's delete button. Unless the shape is frozen, it detaches the shape from its
 * parent layout and resets the tool panels when this was the last listed shape. It then removes
 * entries in the shared BitmapUtils.shapeDataList whose id matches the shape's.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.StickUtils.ClipArt;

class DeleteClickListener implements View.OnClickListener {
    final ShapeView shape;

    DeleteClickListener(ShapeView shapeView) {
        this.shape = shapeView;
    }

    @Override
    public void onClick(View view) {
        if (!this.shape.frozen) {
            this.shape.parentLayout = (RelativeLayout) this.shape.getParent();
            // Runs the parent's click handling before the shape is removed from it.
            this.shape.parentLayout.performClick();
            this.shape.parentLayout.removeView(this.shape.rootLayout);
            // Size 1 means this shape's entry is the only one left, so the main panel comes back
            // and the rotate and delete panels close.
            if (BitmapUtils.shapeDataList.size() == 1) {
                this.shape.mainPanel.setVisibility(View.VISIBLE);
                this.shape.rotatePanel.setVisibility(View.GONE);
                this.shape.deletePanel.setVisibility(View.GONE);
            }
            if (BitmapUtils.shapeDataList.size() != 0) {
                // Matching compares each entry's shapeId with the shape view's own id.
                for (int i = 0; i < BitmapUtils.shapeDataList.size(); i++) {
                    // A clip art's id can equal a photo's, and a clip art has no entry here.
                    if (BitmapUtils.shapeDataList.get(i).getShapeId() == this.shape.rootLayout.getId() && !(this.shape instanceof ClipArt)) {
                        BitmapUtils.shapeDataList.remove(i);
                    }
                }
            } else {
                BitmapUtils.shapeDataList.clear();
                Log.e(" ShapeView Else Size", 0 + "");
            }
        }
    }
}
