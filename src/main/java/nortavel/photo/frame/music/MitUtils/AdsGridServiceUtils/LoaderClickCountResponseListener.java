/*
 * Success half of AdsGridManager's click-count pair; download-count replies write the same
 * lastResponse field, so whichever reply arrives last is the one kept.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw click-count reply in lastResponse.
 */
class LoaderClickCountResponseListener implements com.android.volley.Response.Listener<String> {

    final AdsGridManager loader;

    LoaderClickCountResponseListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void onResponse(String response) {
        loader.lastResponse = response;
    }
}
