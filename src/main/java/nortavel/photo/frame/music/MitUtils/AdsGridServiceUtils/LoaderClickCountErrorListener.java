package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Click-count failures are ignored.
 */
class LoaderClickCountErrorListener implements b.a.a.t.a_2 {

    final AdsGridManager loader;

    LoaderClickCountErrorListener(AdsGridManager loader){
        this.loader = loader;
    }


    @Override
    public void a(b.a.a.y error) {


    }
}
