/*
 * Success callback for AdsGridManager's download-count request; click-count replies share
 * lastResponse, so the later of the two overwrites the earlier.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw reply in lastResponse.
 */
class LoaderDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {

    final AdsGridManager loader;

    LoaderDownloadCountResponseListener(AdsGridManager loader){
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.lastResponse = response;
    }
}
