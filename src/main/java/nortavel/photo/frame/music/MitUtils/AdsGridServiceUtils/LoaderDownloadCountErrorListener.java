/*
 * Error callback for AdsGridManager's download-count request; it keeps the loader reference and
 * does nothing with the error.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class LoaderDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final AdsGridManager loader;

    LoaderDownloadCountErrorListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
