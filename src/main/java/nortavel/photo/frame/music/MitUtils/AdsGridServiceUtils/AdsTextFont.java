/*
 * A TextView that switches to a bundled asset font whenever it is inflated with attributes; if
 * created in code without attributes, it keeps the default font.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import nortavel.photo.frame.music.R;

public class AdsTextFont extends AppCompatTextView {

    public AdsTextFont(Context context, AttributeSet atrs, int def) {
        super(context, atrs, def);
        applyFont(atrs);
    }

    private void applyFont(AttributeSet atrs){
        if (atrs != null) {
            TypedArray tyAr = getContext().obtainStyledAttributes(atrs, R.styleable.MyTextView);
            setTypeface(Typeface.createFromAsset(getContext().getAssets(),"Typo Quik Bold_Demo.otf"));
            tyAr.recycle();
        }
    }

    public AdsTextFont(Context context, AttributeSet atrs) {
        super(context, atrs);
        applyFont(atrs);
    }

    public AdsTextFont(Context context) {
        super(context);
        // Passing null skips the font, so instances created in code keep the theme's typeface.
        applyFont(null);
    }
}
