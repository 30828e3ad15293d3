/*
 * On click, opens the privacy policy through LinkUtils, passing the activity field of the
 * TrendingAppActivity it holds.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.view.View;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

class TrendingPrivacyClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    TrendingPrivacyClickListener(TrendingAppActivity trendingAppActivity) {
        activity = trendingAppActivity;
    }

    @Override
    public void onClick(View v) {
        LinkUtils.openPrivacyPolicy(activity.activity);
    }
}
