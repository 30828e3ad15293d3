package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw click-count reply in appPackage.
 */
class LoaderClickCountResponseListener implements b.a.a.t.b_2<String> {

    final AdsGridManager loader;

    LoaderClickCountResponseListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void a(String response) {
        loader.appPackage = response;
    }
}
