/*
 * Cancel button for CreationViewActivity dialogs; it only dismisses the dialog, so the current
 * item and pager stay as they were.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class CreationViewDismissListener implements DialogInterface.OnClickListener {

    final CreationViewActivity activity;

    CreationViewDismissListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
