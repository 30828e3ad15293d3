/*
 * Cancel button for CreationActivity dialogs; it only dismisses the dialog, so no selection or
 * file state changes.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class CreationDismissListener implements DialogInterface.OnClickListener {

    final CreationActivity activity;

    CreationDismissListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
