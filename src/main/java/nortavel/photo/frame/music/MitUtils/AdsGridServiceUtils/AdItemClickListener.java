/*
 * Handles a tap in the ad grid. It finds the tapped item's package by position in the controller's
 * adItems, reports the click, then opens that package in the store.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

class AdItemClickListener implements AdapterView.OnItemClickListener {
    final AdsDialogController owner;

    AdItemClickListener(AdsDialogController adsDialogController) {
        owner = adsDialogController;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String packageName = owner.adItems.get(position).getPackageName();
        owner.updateClickCount(packageName);
        LinkUtils.openPlayStore(owner.activity, packageName);
    }
}
