/*
 * Ignores failures of the download-count request; the ad request sent right after it goes ahead
 * regardless.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateDownloadErrorListener implements Response.ErrorListener {
    final AdsDialogController owner;

    UpdateDownloadErrorListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
