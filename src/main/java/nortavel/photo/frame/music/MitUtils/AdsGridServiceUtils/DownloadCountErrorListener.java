/*
 * Error callback for TrendingAppActivity's download-count request; it keeps the activity reference
 * but discards the failure without logging or retrying.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class DownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final TrendingAppActivity activity;

    DownloadCountErrorListener(TrendingAppActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
