package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Hands the ad list reply to AdsGridManager for parsing.
 */
class LoaderAdsResponseListener implements b.a.a.t.b_2<String> {

    final AdsGridManager loader;

    LoaderAdsResponseListener(AdsGridManager loader){
        this.loader = loader;
    }

    @Override
    public void a(String response) {
        loader.parseAds(response);
    }
}
