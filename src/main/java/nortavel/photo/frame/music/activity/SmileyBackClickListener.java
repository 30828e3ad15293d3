/*
 * Toolbar navigation handler that closes SmileyActivity by calling finish directly, without going
 * through onBackPressed.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class SmileyBackClickListener implements View.OnClickListener {

    final SmileyActivity activity;

    SmileyBackClickListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
