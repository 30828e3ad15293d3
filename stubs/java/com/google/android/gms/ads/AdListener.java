/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the ad callbacks this
 * app overrides, all empty by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
