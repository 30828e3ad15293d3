/*
 * Stores the click-count response in the controller's responseText, the same field the
 * download-count listener writes, so it holds whichever reply arrived last.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountSuccessListener implements Response.Listener<String> {
    final AdsDialogController owner;

    UpdateCountSuccessListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onResponse(String response) {
        owner.responseText = response;
    }
}
