/*
 * Error callback for AdsGridManager's ad request; it logs the Volley message under the same tag as
 * the other ad loaders and changes no state.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class LoaderAdsErrorListener implements com.android.volley.Response.ErrorListener {

    final AdsGridManager loader;

    LoaderAdsErrorListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());


    }
}
