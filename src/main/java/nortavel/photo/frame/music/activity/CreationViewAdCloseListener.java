/*
 * After an interstitial closes, this finishes CreationViewActivity and then calls navigateAfterAd,
 * so the follow-up step runs from an activity that is already finishing.
 */
package nortavel.photo.frame.music.activity;

import com.google.android.gms.ads.AdListener;

class CreationViewAdCloseListener extends AdListener {

    final CreationViewActivity activity;

    CreationViewAdCloseListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
        activity.navigateAfterAd();
    }

    @Override
    public void onAdLoaded() {

    }
}
