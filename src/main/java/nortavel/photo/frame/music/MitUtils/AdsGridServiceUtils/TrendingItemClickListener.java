/*
 * Handles a tap on a grid cell: it looks up the item at that position in the activity's adsItems,
 * reports the click through sendClickCount, then opens that package with AdsLinkHelper.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import nortavel.photo.frame.music.MitUtils.AdsLinkHelper;

class TrendingItemClickListener implements AdapterView.OnItemClickListener{

    final TrendingAppActivity activity;

    TrendingItemClickListener(TrendingAppActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // The position can index adsItems directly because the adapter is built over that same
        // list.
        GridAppItem app = activity.adsItems.get(position);

        String packageName = app.getPackageName();

        activity.sendClickCount(packageName);

        AdsLinkHelper.openApp(activity.activity, packageName);


    }
}
