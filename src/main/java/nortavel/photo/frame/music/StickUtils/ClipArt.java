package nortavel.photo.frame.music.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import nortavel.photo.frame.music.ShapeUtils.ShapeView;

/**
 * A smiley on the editor's sticker layout, with ShapeView's drag, delete, rotate, scale and
 * opacity handles. Its ids start at 0 and can equal a photo's, so deleting it leaves
 * BitmapUtils.shapeDataList alone.
 */
public class ClipArt extends ShapeView {

    /**
     * Takes the editor's panels in the order EditActivity.addClipArt passes them, the main panel
     * before the opacity panel, and hands them on in ShapeView's order.
     */
    public ClipArt(Context context, Drawable drawable, SeekBar opacitySeekBar, LinearLayout mainPanel, LinearLayout opacityPanel, LinearLayout rotatePanel, LinearLayout scalePanel, LinearLayout deletePanel) {
        super(context, toBitmap(drawable), opacitySeekBar, opacityPanel, mainPanel, rotatePanel, scalePanel, deletePanel);
    }

    /**
     * Draws the drawable at its own size into a new bitmap.
     */
    static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
