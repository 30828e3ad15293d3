/*
 * Error callback for AdsGridManager's click-count request; it holds the loader but ignores any
 * failure.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class LoaderClickCountErrorListener implements com.android.volley.Response.ErrorListener {

    final AdsGridManager loader;

    LoaderClickCountErrorListener(AdsGridManager loader){
        this.loader = loader;
    }


    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {


    }
}
