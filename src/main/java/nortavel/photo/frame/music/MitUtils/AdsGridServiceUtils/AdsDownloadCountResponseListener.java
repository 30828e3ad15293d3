/*
 * Success callback for AdsManager's download-count request; it stores the raw reply in
 * lastResponse and parses nothing.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsDownloadCountResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsManager manager;

    AdsDownloadCountResponseListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void onResponse(String response) {
        manager.lastResponse = response;
    }
}
