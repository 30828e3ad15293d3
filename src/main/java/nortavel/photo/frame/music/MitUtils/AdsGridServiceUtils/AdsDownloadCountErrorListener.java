/*
 * Error callback for AdsManager's download-count request; it holds the manager but ignores the
 * failure, so nothing is logged or retried.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final AdsManager manager;

    AdsDownloadCountErrorListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
