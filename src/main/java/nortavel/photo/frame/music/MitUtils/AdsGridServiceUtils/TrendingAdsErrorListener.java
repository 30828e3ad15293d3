/*
 * Error callback for TrendingAppActivity's ad request; it only logs the Volley message, so on
 * failure showGrid is never called and no retry is made.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class TrendingAdsErrorListener implements com.android.volley.Response.ErrorListener {

    final TrendingAppActivity activity;

    TrendingAdsErrorListener(TrendingAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
