/*
 * Passes the ad response body straight to AdsDialogController.parseAds, which parses it and binds
 * the grid.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsSuccessListener implements Response.Listener<String> {
    final AdsDialogController owner;

    AdsSuccessListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onResponse(String response) {
        owner.parseAds(response);
    }
}
