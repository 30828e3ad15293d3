/*
 * Success callback for the ad-list request; it hands the raw JSON reply to
 * AdsManager.parseAdsResponse, which fills the list and notifies.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class AdsLoadResponseListener implements com.android.volley.Response.Listener<String> {

    final AdsManager manager;

    AdsLoadResponseListener(AdsManager manager){
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        manager.parseAdsResponse(response);
    }
}
