/*
 * Closes the exit dialog when the no button is tapped, leaving the activity open.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AdsDialogController owner;
    final Dialog dialog;

    DismissDialogListener(AdsDialogController adsDialogController, Dialog dialog) {
        owner = adsDialogController;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
