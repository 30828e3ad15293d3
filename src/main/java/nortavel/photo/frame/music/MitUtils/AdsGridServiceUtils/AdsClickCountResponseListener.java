/*
 * Success callback for the click-count request; it copies the raw reply string into
 * AdsManager.lastResponse, overwriting any earlier reply, and parses nothing.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsClickCountResponseListener implements com.android.volley.Response.Listener<String> {

    final AdsManager manager;

    AdsClickCountResponseListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void onResponse(String response) {
         manager.lastResponse = response;
    }
}
