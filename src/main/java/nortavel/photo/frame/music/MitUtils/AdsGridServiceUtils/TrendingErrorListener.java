/*
 * Error listener for TrendingAppActivity requests that ignores every failure, so nothing is logged
 * or shown.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingErrorListener implements Response.ErrorListener {
    final TrendingAppActivity activity;

    TrendingErrorListener(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
