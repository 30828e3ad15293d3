/*
 * Static helpers for bitmaps plus shared app state. decodeSampledBitmap reads a resource's size
 * first, asks calculateInSampleSize for a downscale factor, then decodes again at that factor.
 * captureView and captureViews draw one or two views into a new ARGB_8888 bitmap. The static
 * lists, cached bitmap and font file names are global state for other code.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

import nortavel.photo.frame.music.ShapeUtils.ProgressHolder;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;

public class BitmapUtils {
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String HIKE_PACKAGE = "com.bsb.hike";
    public static ArrayList<ProgressHolder> patternList = new ArrayList<>();
    public static Bitmap cachedBitmap = null;

    public static ArrayList<ShapeData> shapeDataList = new ArrayList<>();
    public static String[] FONT_FILES = {"style1.ttf", "style2.ttf", "style3.ttf", "style4.TTF", "style5.ttf", "style6.ttf", "style7.ttf", "style8.ttf", "style9.ttf", "style10.ttf", "style11.ttf", "style12.ttf", "style13.ttf", "style14.ttf", "style15.ttf"};

    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs both.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // Takes the smaller ratio so neither side shrinks far below its request: a 4000x3000
            // image asked for at 1000x1000 gives ratios 4 and 3, so 3.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    public static Bitmap captureViews(View back, View fore) {
        Bitmap result = null;
        try {
            // The size comes from back only, so fore is clipped to it; any exception or
            // out-of-memory error leaves result null.
            result = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Order matters: fore is painted over back.
            back.draw(canvas);
            fore.draw(canvas);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Bitmap captureView(View backview) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(backview.getWidth(), backview.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas backcanvas = new Canvas(result);
            backview.draw(backcanvas);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return result;
    }
}
