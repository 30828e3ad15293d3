/*
 * Success callback for TrendingAppActivity's download-count request; it stores the raw reply
 * string in lastResponse, overwriting earlier replies, and parses nothing.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class DownloadCountResponseListener implements com.android.volley.Response.Listener<String> {

    final TrendingAppActivity activity;

    DownloadCountResponseListener(TrendingAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.lastResponse = response;
    }
}
