/*
 * Robolectric tests of one creations folder as three screens share it: FinalActivity writes the
 * captured bitmap there, CreationActivity lists it and opens or deletes entries, and
 * CreationViewActivity pages and deletes within it. Each test finds the folder through
 * CreationActivity.getCreationsFolder and reads it back with listCreations or file checks.
 */
package nortavel.photo.frame.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.R;

/** The export screen, the creations list and the creation viewer over one folder. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /** Three saved pictures, the first the oldest; returns them newest first, as listed. */
    private static File[] savePictures() throws Exception {
        File folder = CreationActivity.getCreationsFolder(RuntimeEnvironment.getApplication());
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            // Filling from the end puts the newest file first: i = 0 writes IMG_0 into files[2]
            // and i = 2 writes IMG_2 into files[0], so array indexes match list positions.
            files[2 - i] = new File(folder, "IMG_" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(files[2 - i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Times of 1,000,000, 2,000,000 and 3,000,000 ms give IMG_0, IMG_1 and IMG_2 distinct
            // ages, making IMG_2 the newest.
            files[2 - i].setLastModified(1000000L * (i + 1));
        }
        return files;
    }

    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View item(CreationActivity screen, int position) {
        // Measuring and laying out at 900 by 900 pixels makes the RecyclerView bind its items,
        // since findViewHolderForAdapterPosition returns null for a position with no bound holder.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 900, 900);
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void finalScreenSavesTheCaptureWhereCreationsAreListed() {
        // The bitmap must be set before the screen is built, because onCreate shows and saves it.
        BitmapUtils.cachedBitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        BitmapUtils.cachedBitmap.eraseColor(Color.BLUE);
        FinalActivity screen = Robolectric.buildActivity(FinalActivity.class).setup().get();
        String[] saved = CreationActivity.listCreations(CreationActivity.getCreationsFolder(screen).getAbsolutePath());
        assertEquals(1, saved.length);
        TextView message = screen.findViewById(R.id.snackbar_text);
        assertTrue(message.getText().toString().startsWith("Saved to "));
        // The snackbar path ending with the listed path shows the file landed where the list
        // reads.
        assertTrue(message.getText().toString().endsWith(saved[0]));
    }

    @Test
    public void creationsOpenTheViewerAndDeleteTheSelection() throws Exception {
        File[] files = savePictures();
        CreationActivity screen = Robolectric.buildActivity(CreationActivity.class).setup().get();
        assertEquals(3, screen.adapter.getItemCount());

        item(screen, 1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(files[1].getParent(), open.getStringExtra("filepath"));
        assertEquals(1, open.getIntExtra("position", -1));

        item(screen, 0).performLongClick();
        // A long press enters selection mode and selects item 0; the tap on item 2 then adds to
        // the selection instead of opening the viewer.
        assertTrue(screen.selectionMode);
        assertEquals(View.VISIBLE, screen.selectionActionLayout.getVisibility());
        item(screen, 2).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.btn_delete_creation).performClick();
        confirmLatestDialog();
        // Items 0 and 2 were files[0] and files[2], so only files[1] remains and selection mode
        // ends.
        assertFalse(files[0].exists());
        assertTrue(files[1].exists());
        assertFalse(files[2].exists());
        assertEquals(1, screen.adapter.getItemCount());
        assertFalse(screen.selectionMode);
    }

    @Test
    public void viewerPagesFromTheTappedPictureAndDeletesTheShownOne() throws Exception {
        File[] files = savePictures();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreationViewActivity.class)
                .putExtra("filepath", files[0].getParent()).putExtra("size", 3).putExtra("position", 1);
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // Paging to the last item makes files[2], the oldest, the shown picture that delete
        // removes.
        viewer.viewPager.setCurrentItem(2);
        viewer.findViewById(R.id.btn_delete_creation_view).performClick();
        confirmLatestDialog();
        assertFalse(files[2].exists());
        assertTrue(files[0].exists() && files[1].exists());
        // filePaths is static and refilled by showPictures after the delete, so it now lists two
        // paths.
        assertEquals(2, CreationViewActivity.filePaths.length);

        // No interstitial is loaded here, so back finishes the viewer and starts CreationActivity
        // at once.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), back.getComponent().getClassName());
    }
}
