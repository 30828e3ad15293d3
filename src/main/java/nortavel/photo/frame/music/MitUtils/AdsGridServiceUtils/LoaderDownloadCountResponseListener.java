package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw reply in appPackage.
 */
class LoaderDownloadCountResponseListener implements b.a.a.t.b_2<String> {

    final AdsGridManager loader;

    LoaderDownloadCountResponseListener(AdsGridManager loader){
        this.loader = loader;
    }

    @Override
    public void a(String response) {
        loader.appPackage = response;
    }
}
