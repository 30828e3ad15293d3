/*
 * Toolbar navigation handler that closes AddtextActivity by calling finish directly, without going
 * through onBackPressed.
 */
package nortavel.photo.frame.music.activity;

import android.view.View;

class AddtextBackClickListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextBackClickListener(AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
