package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored.
 */
class LoaderDownloadCountErrorListener implements b.a.a.t.a_2 {
    final AdsGridManager loader;

    LoaderDownloadCountErrorListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void a(b.a.a.y error) {

    }
}
