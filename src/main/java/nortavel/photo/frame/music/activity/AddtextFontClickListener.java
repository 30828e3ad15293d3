/*
 * Each instance is fixed to one font index. A click stores that index in mTypefacePos and loads the
 * typeface from assets under style/, using the file name at the same index in
 * BitmapUtils.FONT_FILES.
 */
package nortavel.photo.frame.music.activity;

import android.graphics.Typeface;
import android.view.View;

import app.util.BitmapUtils;

class AddtextFontClickListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int fontIndex;

    AddtextFontClickListener(AddtextActivity activity, int fontIndex) {
        this.activity = activity;
        this.fontIndex = fontIndex;
    }

    @Override
    public void onClick(View v) {
        activity.mTypefacePos = fontIndex;
        activity.txt_previewtext.setTypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + BitmapUtils.FONT_FILES[fontIndex]));

    }
}
