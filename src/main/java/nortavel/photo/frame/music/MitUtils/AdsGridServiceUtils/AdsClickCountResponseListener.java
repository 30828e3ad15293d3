package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw click-count reply, sharing the same field as the download count.
 */
class AdsClickCountResponseListener implements b.a.a.t.b_2<String> {

    final AdsManager manager;

    AdsClickCountResponseListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void a(String response) {
         manager.lastResponse = response;
    }
}
