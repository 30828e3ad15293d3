/*
 * Click handler that clears the image selection, swaps a visible opacity panel back for the
 * navigation menu, and deselects all items.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {

    final EditActivity activity;

    ClearSelectionListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With imageSelected false, EffectSelectListener refuses effects until a shape is tapped
        // again.
        activity.imageSelected = false;

        if (activity.layoutOpacityShape.getVisibility() == View.VISIBLE) {
            activity.layoutOpacityShape.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);

        }
        activity.deselectAllItems();

    }
}
