/*
 * Error callback for AdsManager's ad-list request; it logs the Volley message and leaves the list
 * untouched, so notifyListener never runs and no callback fires.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final AdsManager manager;

    AdsLoadErrorListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());

    }
}
