/*
 * Interstitial callback for SettingsActivity: back shows the ad instead of finishing, so closing
 * the ad finishes the screen.
 */
package nortavel.photo.frame.music.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {

    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
