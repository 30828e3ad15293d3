/*
 * Ad callback for SmileyActivity that only logs load success and failure under the tag TAG.
 * Close, open and leave-application events are ignored.
 */
package nortavel.photo.frame.music.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SmileyAdListener extends AdListener {

    final SmileyActivity activity;

    SmileyAdListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: fail");
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }
}
