/*
 * Dialog confirm handler that moves on to FinalActivity. If the interstitial is loaded, it only
 * shows the ad. Otherwise it runs the steps AdClosedListener performs after an ad closes: it
 * clears selections, snapshots the layouts into cachedBitmap and starts FinalActivity.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;
import android.content.Intent;

import app.util.BitmapUtils;

class ProceedDialogListener implements DialogInterface.OnClickListener {

    final EditActivity activity;

    ProceedDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();

        } else {
            activity.deselectShapes();
            activity.hideStickerControls();
            activity.deselectClipArts();
            BitmapUtils.cachedBitmap = BitmapUtils.captureViews(activity.editLayout, activity.stickerLayout);
            Intent intent = new Intent(activity, FinalActivity.class);
            activity.startActivity(intent);
        }

        // The dialog is dismissed on both branches.
        dialog.dismiss();
    }
}
