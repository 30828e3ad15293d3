package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Finds the file behind a URI's path: a file path is kept, a media-store item's path such as
 * "/external/images/media/12" is looked up in MediaStore.
 */
public class PathResolver {

    /**
     * Returns the path as given when it is no file and MediaStore knows no such item.
     */
    public static String resolvePath(Context context, String path) {
        if (new File(path).exists()) {
            return path;
        }
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://media" + path),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
