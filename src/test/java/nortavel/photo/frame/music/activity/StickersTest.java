/*
 * Drives the text and smiley sticker screens and feeds their result intents back to an editor
 * opened with EditorTest's helpers. On the text screen, the add button opens an AlertDialog, and
 * helpers type into it and confirm. Style, colour and pattern choices are made by tapping children
 * of the row inside each scroll view. The editor fills the static shapeDataList, so it is emptied
 * after every test.
 */
package nortavel.photo.frame.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.BitmapUtils;
import app.util.GradientColors;
import nortavel.photo.frame.music.R;
import nortavel.photo.frame.music.TestSupport;
import nortavel.photo.frame.music.StickUtils.ClipArt;
import nortavel.photo.frame.music.StickUtils.StickerTextView;

/** Text and smiley stickers: their screens and what the editor adds from their results. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    @After
    public void clearSharedLists() {
        BitmapUtils.shapeDataList.clear();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the text into the add-text dialog and confirms it. */
    private static void enterText(AddtextActivity screen, String text) {
        screen.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        confirm(dialog);
    }

    /** Presses the dialog's positive button; the dialog hands the click on through the looper. */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs every task queued on the main looper, so the confirmed text is applied before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup row(AddtextActivity screen, int scrollId) {
        // The scroll view's first child is the row, and that row's children are the choices,
        // picked by index.
        return (ViewGroup) ((ViewGroup) screen.findViewById(scrollId)).getChildAt(0);
    }

    /**
     * Enters text, picks typeface 2 and colour 3, then turns on rainbow, which puts a
     * LinearGradient shader on the preview; the done item must return all four choices as extras.
     */
    @Test
    public void styledTextBecomesATextStickerInTheEditor() throws Exception {
        EditActivity editor = EditorTest.openEditor(EditorTest.photo(400, 400));
        editor.findViewById(R.id.btn_textNAVMENU).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();

        AddtextActivity screen = Robolectric.buildActivity(AddtextActivity.class, open).setup().get();
        enterText(screen, "Happy day");
        row(screen, R.id.hscrollview_style).getChildAt(2).performClick();
        row(screen, R.id.hscrollview_color).getChildAt(3).performClick();
        screen.findViewById(R.id.btn_rainbowcolorADDTEXT).performClick();
        assertTrue(screen.txt_previewtext.getPaint().getShader() instanceof LinearGradient);
        shadowOf(screen).clickMenuItem(R.id.addtext_done);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Happy day", result.getStringExtra("TEXT"));
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        // The cast unboxes the list element, so the call resolves to the numeric assertEquals
        // overload and not an ambiguous one.
        assertEquals((int) GradientColors.colorList().get(3), result.getIntExtra("TEXT_COLOR", 0));
        assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));

        // Delivering the result adds one StickerTextView whose shown text is exactly the entered
        // string, and it leaves no photo selected.
        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals(1, editor.stickerLayout.getChildCount());
        StickerTextView sticker = (StickerTextView) editor.stickerLayout.getChildAt(0);
        List<String> texts = new ArrayList<>();
        TestSupport.shownTexts(sticker, texts);
        assertEquals(Collections.singletonList("Happy day"), texts);
        assertFalse(editor.imageSelected);
    }

    /**
     * Done with no text still returns the preview's current text colour. Confirming the dialog
     * with nothing typed brings up a new dialog that is showing, and mText stays "hello".
     */
    @Test
    public void emptyTextIsRefusedAndColourRulesHold() {
        AddtextActivity screen = Robolectric.buildActivity(AddtextActivity.class).setup().get();
        shadowOf(screen).clickMenuItem(R.id.addtext_done);
        assertEquals(screen.txt_previewtext.getCurrentTextColor(),
                shadowOf(screen).getResultIntent().getIntExtra("TEXT_COLOR", 0));
        screen.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog first = latestDialog();
        confirm(first);
        assertNotSame(first, latestDialog());
        assertTrue(latestDialog().isShowing());
        assertEquals("hello", screen.mText);

        // Pattern 4 puts a BitmapShader on the preview and records the pattern. Choosing colour 1
        // afterwards clears the shader and turns off both the pattern and shader flags.
        row(screen, R.id.hscrollview_pattern).getChildAt(4).performClick();
        assertTrue(screen.txt_previewtext.getPaint().getShader() instanceof BitmapShader);
        assertTrue(screen.mPatternEnabled);
        assertEquals(4, screen.mPatternPos);
        row(screen, R.id.hscrollview_color).getChildAt(1).performClick();
        assertNull(screen.txt_previewtext.getPaint().getShader());
        assertFalse(screen.mPatternEnabled);
        assertFalse(screen.mShaderEnabled);
    }

    /**
     * Done with nothing chosen shows a toast and keeps the screen open. The comic category button
     * then makes CATAGORY_NAME "3", and grid position 2 comes back as SELECT_SMILEY_POSITION.
     */
    @Test
    public void chosenSmileyBecomesAClipArtAndItsDeleteKeepsThePhotos() throws Exception {
        EditActivity editor = EditorTest.openEditor(EditorTest.photo(400, 400));
        editor.findViewById(R.id.btn_stickerNAVMENU).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();

        SmileyActivity screen = Robolectric.buildActivity(SmileyActivity.class, open).setup().get();
        shadowOf(screen).clickMenuItem(R.id.smiley_done);
        assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btn_comicSMILEY).performClick();
        GridView grid = screen.findViewById(R.id.gridview_smiley);
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 0);
        shadowOf(screen).clickMenuItem(R.id.smiley_done);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("3", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(2, result.getIntExtra("SELECT_SMILEY_POSITION", -1));

        shadowOf(editor).receiveResult(open, Activity.RESULT_OK, result);
        // The result is delivered twice, once through the shadow and once directly with request
        // code 3; each delivery adds a ClipArt, giving two.
        editor.onActivityResult(3, Activity.RESULT_OK, result);
        assertEquals(2, editor.stickerLayout.getChildCount());
        ClipArt second = (ClipArt) editor.stickerLayout.getChildAt(1);
        assertEquals(1, second.getId());
        // Deleting the second ClipArt leaves the first one and the opening photo's single
        // ShapeData untouched.
        second.findViewById(R.id.del).performClick();
        assertEquals(1, editor.stickerLayout.getChildCount());
        assertEquals(1, BitmapUtils.shapeDataList.size());
    }
}
