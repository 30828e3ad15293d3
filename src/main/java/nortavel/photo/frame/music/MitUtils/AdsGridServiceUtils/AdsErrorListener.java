/*
 * Handles a failed ad request by logging the Volley error message; parseAds is not called, so no
 * grid is shown.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {
    final AdsDialogController owner;

    AdsErrorListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
