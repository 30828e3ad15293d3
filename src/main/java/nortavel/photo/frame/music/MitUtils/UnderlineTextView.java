/*
 * A TextView that, when inflated with attributes, switches to a bundled asset font and underlines
 * its whole current text with one span; built in code, it stays plain.
 */
package nortavel.photo.frame.music.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import nortavel.photo.frame.music.R;

public class UnderlineTextView extends TextView{

    public UnderlineTextView(Context context, AttributeSet atrs, int def) {
        super(context, atrs, def);
        applyAttributes(atrs);
    }

    private void applyAttributes(AttributeSet atrs){
        if (atrs != null) {
            TypedArray tyAr = getContext().obtainStyledAttributes(atrs, R.styleable.MyTextView);
            setTypeface(Typeface.createFromAsset(getContext().getAssets(),"Typo Quik Bold_Demo.otf"));
            underline();
            tyAr.recycle();
        }

    }


    public UnderlineTextView(Context context) {
        super(context);

        // Null skips both the font and the underline.
        applyAttributes(null);
    }

    public UnderlineTextView(Context context, AttributeSet atrs) {
        super(context, atrs);
        applyAttributes(atrs);
    }

    private void underline() {
        // Only the text present at construction is underlined; text set later through setText
        // carries no span.
        SpannableString content = new SpannableString(getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
    }
}
