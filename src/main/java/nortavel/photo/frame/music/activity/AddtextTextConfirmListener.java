/*
 * Positive action of the add-text dialog. An empty entry sets an error on edt_addtext and reopens
 * the dialog through showAddTextDialog; otherwise the text goes to both txt_previewtext and mText.
 */
package nortavel.photo.frame.music.activity;

import android.content.DialogInterface;

class AddtextTextConfirmListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    AddtextTextConfirmListener(AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String txt = activity.edt_addtext.getText().toString();
        // Only the exact empty string is rejected, so text made only of spaces is accepted.
        if (txt.equals("")) {
            activity.edt_addtext.setError("* Text Required");
            activity.showAddTextDialog();
        } else {
            activity.txt_previewtext.setText(txt);
            activity.mText = txt;
        }
    }
}
