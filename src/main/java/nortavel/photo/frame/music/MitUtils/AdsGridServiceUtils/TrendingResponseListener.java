/*
 * Hands the response body to TrendingAppActivity.parseAdsResponse, which does the parsing; this
 * listener keeps no state of its own.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingResponseListener implements Response.Listener<String> {
    final TrendingAppActivity activity;

    TrendingResponseListener(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onResponse(String response) {
        activity.parseAdsResponse(response);
    }
}
