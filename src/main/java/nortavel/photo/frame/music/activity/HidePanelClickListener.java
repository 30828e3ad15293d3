/*
 * Click handler that clears the EditActivity's image selection, swaps the opacity/shape panel back
 * to the navigation menu if the panel is showing, then deselects all items.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener
{
    final EditActivity activity;

    HidePanelClickListener(EditActivity editactivity)
    {
        activity = editactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.imageSelected = false;
        // The menu only comes back when the panel was actually on screen.
        if (activity.layoutOpacityShape.getVisibility() == View.VISIBLE)
        {
            activity.layoutOpacityShape.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }
        activity.deselectAllItems();
    }
}
