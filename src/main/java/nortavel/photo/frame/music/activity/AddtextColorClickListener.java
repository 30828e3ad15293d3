/*
 * Applies the color stored as a swatch view's tag; the tag must be an Integer, or the cast throws
 * before applyTextColor runs.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class AddtextColorClickListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextColorClickListener(AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int color = (int) v.getTag();
        activity.applyTextColor(color);
    }
}
