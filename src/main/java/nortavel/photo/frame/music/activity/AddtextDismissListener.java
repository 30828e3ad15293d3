/*
 * Cancel action for AddtextActivity dialogs; it only dismisses the dialog and leaves the
 * activity's text and style state unchanged.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class AddtextDismissListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    AddtextDismissListener(AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
