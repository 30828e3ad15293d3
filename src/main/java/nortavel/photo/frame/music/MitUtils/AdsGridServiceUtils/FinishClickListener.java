/*
 * Finishes the TrendingAppActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    FinishClickListener(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
