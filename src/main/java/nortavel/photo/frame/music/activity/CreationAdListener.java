/*
 * Ad callback for CreationActivity that only logs load success and failure under the tag TAG.
 * Close, open and leave-application events do nothing, and the stored activity is never used.
 */
package nortavel.photo.frame.music.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {

    final CreationActivity activity;

    CreationAdListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: fail");
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdOpened() {
    }
}
