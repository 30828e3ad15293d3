/*
 * Volley error callback for the click-count POST that AdsManager builds; it keeps the manager
 * reference but does nothing when the request fails.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsClickCountErrorListener implements com.android.volley.Response.ErrorListener {

    final AdsManager manager;

    AdsClickCountErrorListener(AdsManager manager){
        this.manager = manager;
    }


    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {


    }
}
