/*
 * Confirm button of the delete dialog: it runs CreationActivity.deleteSelectedItems first and
 * dismisses the dialog only after that call returns.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class CreationDeleteConfirmListener implements DialogInterface.OnClickListener {

    final CreationActivity activity;

    CreationDeleteConfirmListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteSelectedItems();
        dialog.dismiss();
    }
}
