package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

/**
 * Failures are only logged.
 */
class LoaderAdsErrorListener implements b.a.a.t.a_2 {

    final AdsGridManager loader;

    LoaderAdsErrorListener(AdsGridManager loader){
        this.loader = loader;
    }
    @Override
    public void a(b.a.a.y error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());


    }
}
