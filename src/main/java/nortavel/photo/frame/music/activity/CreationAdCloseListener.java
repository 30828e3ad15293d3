/*
 * After an interstitial closes, this finishes CreationActivity and then calls showNextScreen, so
 * the next step starts from an activity that is already finishing.
 */
package nortavel.photo.frame.music.activity;

import com.google.android.gms.ads.AdListener;

class CreationAdCloseListener extends AdListener {

    final CreationActivity activity;

    CreationAdCloseListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
        activity.showNextScreen();
    }

    @Override
    public void onAdLoaded() {

    }
}
