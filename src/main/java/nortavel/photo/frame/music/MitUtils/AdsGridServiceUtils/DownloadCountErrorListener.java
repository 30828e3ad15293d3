package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Download-count failures are ignored on purpose.
 */
class DownloadCountErrorListener implements b.a.a.t.a_2 {
    final TrendingAppActivity activity;

    DownloadCountErrorListener(TrendingAppActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(b.a.a.y error) {

    }
}
