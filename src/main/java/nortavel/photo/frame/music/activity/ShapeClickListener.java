/*
 * Click handler for shape views. It marks an image as selected, clears earlier item selection and
 * hides the opacity panel in favour of the navigation menu. It then records the tapped shape's id,
 * primary bitmap and z-index in the activity for EffectSelectListener.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;

class ShapeClickListener implements View.OnClickListener {

    final EditActivity activity;

    ShapeClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageSelected = true;
        activity.deselectAllItems();
        if (activity.layoutOpacityShape.getVisibility() == View.VISIBLE) {
            activity.layoutOpacityShape.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }

        for (int x = 0; x < BitmapUtils.shapeDataList.size(); x++) {
            // Shapes are matched by view id against getShapeId; with duplicate ids the last match
            // wins because the loop never breaks.
            if (BitmapUtils.shapeDataList.get(x).getShapeId() == view.getId()) {
                int id = view.getId();
                activity.setSelectedPosition(id);
                ShapeData data = BitmapUtils.shapeDataList.get(x);
                activity.sourceBitmap = data.getPrimaryBitmap();
                activity.photoIndex = data.getZIndex();
            }
        }
    }
}
