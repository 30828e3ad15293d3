/*
 * When the privacy text in the exit dialog is tapped, opens the privacy policy through LinkUtils,
 * using the controller's activity as the context.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.view.View;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

class PrivacyClickListener implements View.OnClickListener {
    final AdsDialogController owner;

    PrivacyClickListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onClick(View v) {
        LinkUtils.openPrivacyPolicy(owner.activity);
    }
}
