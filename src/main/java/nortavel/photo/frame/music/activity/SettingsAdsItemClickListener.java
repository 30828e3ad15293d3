/*
 * Tap on a promoted app in the settings grid: reports the click, then opens the app's store page.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppItem;
import nortavel.photo.frame.music.MitUtils.LinkUtils;

class SettingsAdsItemClickListener implements AdapterView.OnItemClickListener {

    final SettingsActivity activity;
    /**
     * The list the grid's adapter was built on, so a position indexes the app drawn there.
     */
    final ArrayList<GridAppItem> appList;

    SettingsAdsItemClickListener(SettingsActivity activity, ArrayList<GridAppItem> appList) {
        this.activity = activity;
        this.appList = appList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String packageName = appList.get(position).getPackageName();
        activity.adsHelper.sendClickCount(packageName);
        LinkUtils.openPlayStore(activity, packageName);
    }
}
