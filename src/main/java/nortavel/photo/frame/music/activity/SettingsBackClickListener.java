/*
 * Toolbar navigation handler that closes SettingsActivity by calling finish directly, without
 * going through onBackPressed.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class SettingsBackClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
