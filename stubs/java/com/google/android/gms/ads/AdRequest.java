/*
 * Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): a request that carries
 * nothing; only the members this app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    AdRequest() {
    }

    /** Builds an empty request; test device ids are ignored. */
    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
