/*
 * Handles the yes button: dismisses the dialog first so its window is closed, then finishes the
 * owner's activity.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class ExitDialogListener implements View.OnClickListener {
    final AdsDialogController owner;
    final Dialog dialog;

    ExitDialogListener(AdsDialogController adsDialogController, Dialog dialog) {
        owner = adsDialogController;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
