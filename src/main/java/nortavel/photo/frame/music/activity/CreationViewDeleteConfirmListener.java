/*
 * Confirm button of the delete dialog: it runs CreationViewActivity.deleteCurrentItem first and
 * dismisses the dialog only after that call returns.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class CreationViewDeleteConfirmListener implements DialogInterface.OnClickListener {

    final CreationViewActivity activity;

    CreationViewDeleteConfirmListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCurrentItem();
        dialog.dismiss();
    }
}
