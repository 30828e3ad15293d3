/*
 * Drives the photo editor through Robolectric: each test builds the activity under test, taps its
 * views, then checks the started intents, toasts, view visibility and bitmap pixels that result.
 * Helpers write a solid red PNG into the app cache, open the editor on it, and wait until the
 * photo is masked and shown. Other helpers read back the bitmap an image view draws as its
 * background, and lay out a RecyclerView so one of its items can be clicked.
 * BitmapUtils.shapeDataList is a static list the editor fills, so it is emptied after every test.
 * The package-visible static helpers are also used by StickersTest to get an editor with one
 * photo.
 */
package nortavel.photo.frame.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.util.BitmapUtils;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import nortavel.photo.frame.music.MitUtils.assets.StandImageLoader;
import nortavel.photo.frame.music.R;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;
import nortavel.photo.frame.music.ShapeUtils.ShapeView;
import nortavel.photo.frame.music.TestSupport;

/** The editor: opening with a photo, adding photos, the shape, frame and effect panels, export. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Runs after each test even when the test fails, so leftover entries cannot change the next
     * test's list-size checks, such as the count of 1 right after an editor opens.
     */
    @After
    public void clearSharedLists() {
        BitmapUtils.shapeDataList.clear();
    }

    /** A red photo of the given size, written as a PNG file. */
    static Uri photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The photo is fully opaque red, so any transparent pixel seen later in the editor comes
        // from the shape mask and not from the photo itself.
        bitmap.eraseColor(Color.RED);
        // A new temp file on every call keeps two photos of different sizes in one test from
        // overwriting each other.
        File file = File.createTempFile("photo", ".png",
                RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and its quality argument is ignored, so the pixels read back stay
            // exactly Color.RED.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The editor opened with a photo, once the photo is masked and shown. */
    static EditActivity openEditor(Uri photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        // FINAL_URI is the same extra StartActivity puts on the editor intent, as the first test
        // checks.
        intent.putExtra("FINAL_URI", photo.toString());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The photo is masked and added asynchronously, so this polls until editLayout holds two
        // children and effectAdapter is set; tests then read child 1 as the photo's ShapeView.
        TestSupport.waitFor(() -> editor.editLayout.getChildCount() == 2 && editor.effectAdapter != null);
        return editor;
    }

    /**
     * The masked photo is set as the view's background and not as its image drawable; this cast
     * fails if that background is not a BitmapDrawable.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    static void tapItem(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 2000 by 300 px first; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        // The tapped position must fall inside the laid-out bounds, or the holder is null and this
        // line throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Start button, then a permission request with code 200, then the gallery pick, and finally
     * the editor receiving the picked URI; the editor must show frame 0 and mask the photo,
     * recording exactly one ShapeData.
     */
    @Test
    public void startPicksPhotoAfterPermissionsAndEditorMasksItOverFrameZero() throws Exception {
        Uri picked = photo(400, 400);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        start.onRequestPermissionsResult(200, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult delivers the picked URI to the start screen's onActivityResult, which then
        // starts the editor.
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadowOf(start).getNextStartedActivity();
        assertEquals(picked.toString(), edit.getStringExtra("FINAL_URI"));

        EditActivity editor = openEditor(picked);
        Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
        // sameAs compares size, config and every pixel, so the frame must match the bitmap loaded
        // for index 0.
        assertTrue(frame.sameAs(new StandImageLoader(editor).loadStandImage(0)));
        Bitmap masked = shown(((ShapeView) editor.editLayout.getChildAt(1)).getImageView());
        // (200, 200) is the centre of the 400 px photo and stays red, while (2, 2) near the corner
        // lies outside the shape and must be fully transparent.
        assertEquals(Color.RED, masked.getPixel(200, 200));
        assertEquals(0, Color.alpha(masked.getPixel(2, 2)));
        assertEquals(1, BitmapUtils.shapeDataList.size());
    }

    @Test
    public void deniedPermissionsOpenNoGallery() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        // Robolectric records the permission request as a started activity; taking it off the
        // queue here means the later null check sees only what the denial starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());
        start.onRequestPermissionsResult(200, shadowOf(start).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** Adds one photo through the add button, the gallery and the crop stand-in. */
    static void addPhoto(EditActivity editor, Uri photo) {
        // Each added photo goes pick, then crop. The picked URI makes the editor start
        // CropImageActivity, which is built from that very intent.
        editor.findViewById(R.id.btn_addNAVMENU).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper has finished by the end of setup, so its result code and intent are read
        // back and delivered to the editor as the crop result.
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void addedPhotosAreCroppedSquareAndTheFourthIsRefused() throws Exception {
        // Granted up front because addPhoto expects the add button to start a pick intent
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditActivity editor = openEditor(photo(400, 400));
        addPhoto(editor, photo(600, 300));
        addPhoto(editor, photo(200, 500));
        // 2 children after opening, plus one per added photo: 2 + 2 = 4.
        assertEquals(4, editor.editLayout.getChildCount());
        // Index 1 is the first added photo, which is 600 by 300 before the crop, so equal sides
        // show the crop made it square.
        Bitmap cropped = BitmapUtils.shapeDataList.get(1).getPrimaryBitmap();
        assertEquals(cropped.getWidth(), cropped.getHeight());

        // Three photos is the limit, so a fourth tap only shows the toast and starts no activity.
        editor.findViewById(R.id.btn_addNAVMENU).performClick();
        assertEquals("Sorry, you can't add more than 3 photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void failedCropIsReported() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditActivity editor = openEditor(photo(400, 400));
        editor.findViewById(R.id.btn_addNAVMENU).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(editor.getCacheDir(), "missing.png"))));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        assertEquals(204, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop, 204, shadowOf(cropper).getResultIntent());
        assertEquals(editor.getString(R.string.error_went_wrong), ShadowToast.getTextOfLatestToast());
        // The failed crop adds no view, so editLayout keeps its 2 children.
        assertEquals(2, editor.editLayout.getChildCount());
    }

    /**
     * An editor built without FINAL_URI has no photo, so the shape button only shows a toast. With
     * a photo present but none tapped, the effect button shows a toast and its panel stays GONE.
     */
    @Test
    public void panelsNeedAPhotoAndASelection() throws Exception {
        EditActivity empty = Robolectric.buildActivity(EditActivity.class).setup().get();
        empty.findViewById(R.id.btn_shapeNAVMENU).performClick();
        assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());

        EditActivity editor = openEditor(photo(400, 400));
        editor.findViewById(R.id.btn_effectNAVMENU).performClick();
        assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.effectLayout.getVisibility());
    }

    /**
     * Tapping the ShapeView selects it, which the shape panel needs. Picking shape item 1 re-masks
     * the same photo: the ShapeData's zIndex reads 1, the centre stays red, and the corner (2, 2)
     * is no longer transparent as it was right after opening.
     */
    @Test
    public void shapePanelMasksTheSelectedPhotoAgain() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        ShapeView photo = (ShapeView) editor.editLayout.getChildAt(1);
        photo.performClick();
        editor.findViewById(R.id.btn_shapeNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.shapeLayout.getVisibility());
        tapItem(editor.recyclerShape, 1);
        ShapeData data = BitmapUtils.shapeDataList.get(0);
        assertEquals(1, data.getZIndex());
        Bitmap masked = shown(photo.getImageView());
        assertEquals(Color.RED, masked.getPixel(200, 200));
        assertNotEquals(0, Color.alpha(masked.getPixel(2, 2)));
    }

    /**
     * Frame item 3 must show the same bitmap StandImageLoader gives for index 3. The back button
     * then hides the frame panel and shows the navigation menu again.
     */
    @Test
    public void framePanelShowsTheTappedFrame() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        editor.findViewById(R.id.btn_frameNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.frameLayout.getVisibility());
        tapItem(editor.recyclerFrame, 3);
        Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
        assertTrue(frame.sameAs(new StandImageLoader(editor).loadStandImage(3)));
        editor.findViewById(R.id.btn_back_frame).performClick();
        assertEquals(View.GONE, editor.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.navigationMenu.getVisibility());
    }

    /**
     * Effect 0 makes the centre pixel's red and green channels equal, so the pure red of (255, 0,
     * 0) cannot survive it. The corner (2, 2) staying transparent shows the effect keeps the
     * mask's alpha.
     */
    @Test
    public void effectChangesTheSelectedPhotosPixels() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        ShapeView photo = (ShapeView) editor.editLayout.getChildAt(1);
        photo.performClick();
        editor.findViewById(R.id.btn_effectNAVMENU).performClick();
        assertEquals(View.VISIBLE, editor.effectLayout.getVisibility());
        tapItem(editor.recyclerEffect, 0);
        int pixel = shown(photo.getImageView()).getPixel(200, 200);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(0, Color.alpha(shown(photo.getImageView()).getPixel(2, 2)));
    }

    /**
     * Down time, event time and meta state are all 0. obtain takes the event from a shared pool,
     * so it is recycled once dispatched.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A move from (100, 100) to (140, 130) shifts leftMargin by the x delta of 40. The rotate drag
     * from (400, 250) to (250, 400) sweeps around the handle, so the rotation leaves 0.
     */
    @Test
    public void photoHandlesDragRotateResizeFadeAndDelete() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        ShapeView photo = (ShapeView) editor.editLayout.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photo.getLayoutParams();
        int left = params.leftMargin;
        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 140, 130);
        assertEquals(left + 40, ((RelativeLayout.LayoutParams) photo.getLayoutParams()).leftMargin);

        View rotate = photo.findViewById(R.id.rotate);
        touch(rotate, MotionEvent.ACTION_DOWN, 400, 250);
        touch(rotate, MotionEvent.ACTION_MOVE, 250, 400);
        assertNotEquals(0f, photo.getRotation(), 0.01f);

        // Fixing the rotation at exactly 90 makes the resize expectation independent of whatever
        // angle the rotate drag left.
        photo.setRotation(90);
        int width = photo.getWidth();
        int height = photo.getHeight();
        View resize = photo.findViewById(R.id.sacle);
        touch(resize, MotionEvent.ACTION_DOWN, 300, 300);
        touch(resize, MotionEvent.ACTION_MOVE, 240, 380);
        // turned a quarter, the drag runs 80 px along the photo's width and 60 px along its height;
        // each side grows by twice that, give or take the rounding down
        assertEquals(width + 160, photo.getLayoutParams().width, 2);
        assertEquals(height + 120, photo.getLayoutParams().height, 2);

        // The opacity handle shows the editor's opacity bar. Progress 100 arrives unchanged as the
        // background alpha, and setOpacity(40) sets it to 40 directly.
        photo.findViewById(R.id.opacity).performClick();
        assertEquals(View.VISIBLE, editor.layoutOpacityShape.getVisibility());
        editor.seekbarOpacityShape.setProgress(100);
        assertEquals(100, photo.getImageView().getBackground().getAlpha());
        photo.setOpacity(40);
        assertEquals(40, photo.getImageView().getBackground().getAlpha());

        // Delete removes both the ShapeView and its ShapeData, leaving editLayout with one child
        // and the list empty.
        photo.findViewById(R.id.del).performClick();
        assertEquals(1, editor.editLayout.getChildCount());
        assertEquals(0, BitmapUtils.shapeDataList.size());
    }

    /**
     * A fresh InterstitialAd never had loadAd called, so isLoaded is false and the export must go
     * ahead without an ad.
     */
    @Test
    public void exportWithoutLoadedAdOpensFinalScreenWithCapture() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        editor.interstitialAd = new com.google.android.gms.ads.InterstitialAd(editor);
        confirmExport(editor);
    }

    /**
     * setup loads the editor's own ad, so this export path shows the ad first and must still
     * capture and move on once the ad closes.
     */
    @Test
    public void exportWithLoadedAdRunsAfterTheAdCloses() throws Exception {
        EditActivity editor = openEditor(photo(400, 400));
        assertTrue(editor.interstitialAd.isLoaded());
        confirmExport(editor);
    }

    private static void confirmExport(EditActivity editor) {
        // cachedBitmap is static; clearing it first makes the wait below detect this export's
        // capture and not one left by an earlier test.
        BitmapUtils.cachedBitmap = null;
        editor.findViewById(R.id.btn_confirmNAVMENU).performClick();
        android.support.v7.app.AlertDialog dialog =
                (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button opens an AlertDialog, and its positive button starts the capture of
        // editLayout.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> BitmapUtils.cachedBitmap != null);
        // The capture is taken of editLayout, so its width must equal that layout's width.
        assertEquals(editor.editLayout.getWidth(), BitmapUtils.cachedBitmap.getWidth());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next);
    }
}
