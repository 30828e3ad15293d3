package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored.
 */
class AdsDownloadCountErrorListener implements b.a.a.t.a_2 {
    final AdsManager manager;

    AdsDownloadCountErrorListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void a(b.a.a.y error) {

    }
}
