package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.util.Log;

/**
 * Failures of the ad list request are logged; no listener is told.
 */
class AdsLoadErrorListener implements b.a.a.t.a_2 {

    final AdsManager manager;

    AdsLoadErrorListener(AdsManager manager){
        this.manager = manager;
    }
    @Override
    public void a(b.a.a.y error) {

        Log.e("Error Grid Ads", "==>" + error.getMessage());

    }
}
