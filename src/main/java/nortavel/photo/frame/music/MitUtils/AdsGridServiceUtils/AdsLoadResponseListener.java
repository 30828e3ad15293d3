package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Hands the ad list reply to the manager for parsing.
 */
class AdsLoadResponseListener implements b.a.a.t.b_2<String> {

    final AdsManager manager;

    AdsLoadResponseListener(AdsManager manager){
        this.manager = manager;
    }

    @Override
    public void a(String response) {
        manager.parseAdsResponse(response);
    }
}
