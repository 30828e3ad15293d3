/*
 * Ignores failures of the click-count request; the tap still opens the store, because
 * AdItemClickListener does not wait for this request.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {
    final AdsDialogController owner;

    UpdateCountErrorListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
