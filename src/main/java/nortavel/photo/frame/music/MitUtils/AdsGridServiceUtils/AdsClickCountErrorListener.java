package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Click-count failures are ignored.
 */
class AdsClickCountErrorListener implements b.a.a.t.a_2 {

    final AdsManager manager;

    AdsClickCountErrorListener(AdsManager manager){
        this.manager = manager;
    }


    @Override
    public void a(b.a.a.y error) {


    }
}
