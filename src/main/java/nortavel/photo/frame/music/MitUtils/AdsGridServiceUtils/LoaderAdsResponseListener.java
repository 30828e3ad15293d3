/*
 * Success callback for AdsGridManager's ad request; it forwards the raw JSON reply to parseAds.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

class LoaderAdsResponseListener implements com.android.volley.Response.Listener<String> {

    final AdsGridManager loader;

    LoaderAdsResponseListener(AdsGridManager loader){
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.parseAds(response);
    }
}
