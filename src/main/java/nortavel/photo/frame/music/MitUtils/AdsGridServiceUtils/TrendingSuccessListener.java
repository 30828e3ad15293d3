/*
 * Stores the response body in the activity's lastResponse field without parsing it, unlike
 * TrendingResponseListener, which passes the body on.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingSuccessListener implements Response.Listener<String> {
    final TrendingAppActivity activity;

    TrendingSuccessListener(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onResponse(String response) {
        activity.lastResponse = response;
    }
}
