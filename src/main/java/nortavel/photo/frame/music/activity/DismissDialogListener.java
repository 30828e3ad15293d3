/*
 * Dialog button handler that only dismisses the dialog and leaves the editor state as it is.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final EditActivity activity;

    DismissDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
