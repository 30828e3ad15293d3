/*
 * Ad callback that, once the interstitial closes, clears shape, sticker and clip-art selection,
 * snapshots the edit and sticker layouts into the shared cachedBitmap, opens FinalActivity, then
 * loads another ad.
 */
package nortavel.photo.frame.music.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import app.util.BitmapUtils;

class AdClosedListener extends AdListener{

    final EditActivity activity;

    AdClosedListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        activity.deselectShapes();
        activity.hideStickerControls();
        activity.deselectClipArts();
        // Deselection runs before the capture so the snapshot shows the unselected state.
        BitmapUtils.cachedBitmap = BitmapUtils.captureViews(activity.editLayout, activity.stickerLayout);
        Intent intent = new Intent(activity, FinalActivity.class);
        activity.startActivity(intent);
        activity.loadAd();
    }
}
