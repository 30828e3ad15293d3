package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw download-count reply only.
 */
class AdsDownloadCountResponseListener implements b.a.a.t.b_2<String> {
    final AdsManager manager;

    AdsDownloadCountResponseListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void a(String response) {
        manager.lastResponse = response;
    }
}
