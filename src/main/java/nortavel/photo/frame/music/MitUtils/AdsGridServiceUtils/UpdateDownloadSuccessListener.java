/*
 * Stores the download-count response in the controller's responseText, which the click-count
 * listener also writes; the value is not parsed here.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateDownloadSuccessListener implements Response.Listener<String> {
    final AdsDialogController owner;

    UpdateDownloadSuccessListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onResponse(String response) {
        owner.responseText = response;
    }
}
