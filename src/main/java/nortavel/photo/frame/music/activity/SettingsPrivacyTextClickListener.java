/*
 * The settings screen's underlined privacy text: opens the privacy policy page, like the privacy
 * button.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

class SettingsPrivacyTextClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsPrivacyTextClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinkUtils.openPrivacyPolicy(activity);
    }
}
