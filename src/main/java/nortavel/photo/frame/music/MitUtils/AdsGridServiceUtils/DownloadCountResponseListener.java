package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

/**
 * Keeps the raw download-count reply; nothing else reads it here.
 */
class DownloadCountResponseListener implements b.a.a.t.b_2<String> {

    final TrendingAppActivity activity;

    DownloadCountResponseListener(TrendingAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        activity.downloadResponse = response;
    }
}
