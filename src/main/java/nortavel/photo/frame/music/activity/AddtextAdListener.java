/*
 * Ad callback for AddtextActivity that only logs load success and failure under the tag TAG.
 * Close, open and leave-application events are ignored, and the stored activity reference is never
 * read.
 */
package nortavel.photo.frame.music.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AddtextAdListener extends AdListener {

    final AddtextActivity activity;

    AddtextAdListener(AddtextActivity activity) {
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
