package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes the picture file at a URI's path, sampled down when it is large.
 */
public class ImageLoader {
    /**
     * The size each side is sampled toward; smaller pictures are decoded whole.
     */
    private static final int MAX_SIZE = 1024;

    /**
     * Returns null when the path is no decodable picture.
     */
    public static Bitmap loadBitmap(Uri uri) {
        String path = uri.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, MAX_SIZE, MAX_SIZE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
