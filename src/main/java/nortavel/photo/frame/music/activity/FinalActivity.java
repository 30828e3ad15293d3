/*
 * Export screen: shows the picture the editor captured into BitmapUtils.cachedBitmap and saves it
 * as a PNG file in the creations folder, telling the result with a snackbar.
 */
package nortavel.photo.frame.music.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import app.util.BitmapUtils;
import app.util.SnackbarUtils;
import nortavel.photo.frame.music.R;

public class FinalActivity extends AppCompatActivity {

    ImageView finalImage;

    /**
     * Writes the bitmap as a new PNG in the creations folder and returns the file, or null when
     * there is no bitmap or writing fails.
     */
    static File saveCreation(File folder, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        this.finalImage = findViewById(R.id.img_final);
        this.finalImage.setImageBitmap(BitmapUtils.cachedBitmap);
        // A screen re-created after rotation has already saved its picture.
        if (savedInstanceState != null) {
            return;
        }
        File saved = saveCreation(CreationActivity.getCreationsFolder(this), BitmapUtils.cachedBitmap);
        if (saved != null) {
            SnackbarUtils.showShortSnackbar(this, "Saved to " + saved.getAbsolutePath());
        } else {
            SnackbarUtils.showLongSnackbar(this, "Saving failed");
        }
    }
}
