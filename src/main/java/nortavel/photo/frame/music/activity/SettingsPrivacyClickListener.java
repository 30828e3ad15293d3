/*
 * The settings screen's privacy button: opens the privacy policy page.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

class SettingsPrivacyClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsPrivacyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinkUtils.openPrivacyPolicy(activity);
    }
}
