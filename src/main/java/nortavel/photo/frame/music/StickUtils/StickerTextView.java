package nortavel.photo.frame.music.StickUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.BitmapUtils;
import app.util.GradientColors;

/**
 * A text sticker styled as AddtextActivity's preview: a plain colour, or a pattern or gradient
 * drawn over it. The text is sized to fill the sticker.
 */
public class StickerTextView extends StickerView {
    TextView textView;

    /**
     * The editor hands in its opacity bar and panels as it does to ShapeView; a text sticker has
     * no opacity control, so it keeps none of them.
     */
    public StickerTextView(Context context, SeekBar opacitySeekBar, LinearLayout opacityPanel, LinearLayout mainPanel, LinearLayout shapePanel, LinearLayout framePanel, LinearLayout effectPanel) {
        this(context, new TextView(context));
    }

    private StickerTextView(Context context, TextView textView) {
        super(context, textView);
        this.textView = textView;
        this.textView.setGravity(Gravity.CENTER);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this.textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * The colours of gradient pos, in the order of AddtextActivity.applyGradient.
     */
    static int[] gradientColors(int pos) {
        int[][] gradients = {GradientColors.rainbowGradient(), GradientColors.yellowOrangeGradient(),
                GradientColors.redBlueGradient(), GradientColors.orangePinkGradient(),
                GradientColors.tealGreyGradient(), GradientColors.cyanBlueGradient(),
                GradientColors.yellowGreenGradient(), GradientColors.lightBlueGreenGradient(),
                GradientColors.deepOrangeBlueGreyGradient(), GradientColors.deepOrangePurpleGradient(),
                GradientColors.tealPinkGradient(), GradientColors.purpleOrangeGradient(),
                GradientColors.tealLightBlueGradient(), GradientColors.cyanLightGreenGradient()};
        return gradients[pos];
    }

    public void settext(String text) {
        this.textView.setText(text);
    }

    public void settextcolor(int color) {
        this.textView.setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        this.textView.setTypeface(typeface);
    }

    /**
     * Tiles pattern patternPos of BitmapUtils.patternList over the text, as
     * AddtextTextureClickListener does; disabled, the text keeps its colour.
     */
    public void setshader(int patternPos, boolean enabled) {
        if (enabled) {
            setTextShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), BitmapUtils.patternList.get(patternPos).getValue()),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /**
     * Draws gradient pos over the text with AddtextActivity.applyGradient's LinearGradient;
     * disabled, the text keeps its colour or pattern.
     */
    public void setColorCombinationShaderAddText(int pos, boolean enabled) {
        if (enabled) {
            Shader shader = new LinearGradient(0, 0, 0, 150, gradientColors(pos), null, Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180);
            shader.setLocalMatrix(matrix);
            setTextShader(shader);
        }
    }

    private void setTextShader(Shader shader) {
        this.textView.getPaint().setShader(shader);
        this.textView.invalidate();
    }
}
