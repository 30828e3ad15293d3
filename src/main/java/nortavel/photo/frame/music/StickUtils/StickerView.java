package nortavel.photo.frame.music.StickUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker on the editor's sticker layout: dragged by touch, brought to the front and showing
 * its controls (a border and a delete button) when touched.
 */
public class StickerView extends FrameLayout {
    /**
     * Space around the content, in px, so the delete button sits on the border's corner.
     */
    static final int MARGIN = 24;
    View border;
    ImageView deleteButton;
    float lastRawX;
    float lastRawY;

    public StickerView(Context context, View content) {
        super(context);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentParams.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        addView(content, contentParams);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, Color.WHITE);
        this.border = new View(context);
        this.border.setBackground(frame);
        addView(this.border, new FrameLayout.LayoutParams(contentParams));
        this.deleteButton = new ImageView(context);
        this.deleteButton.setImageResource(android.R.drawable.ic_delete);
        this.deleteButton.setOnClickListener(new DeleteStickerListener(this));
        addView(this.deleteButton, new FrameLayout.LayoutParams(2 * MARGIN, 2 * MARGIN, Gravity.TOP | Gravity.RIGHT));
    }

    public void setControlItemsHidden() {
        // INVISIBLE keeps the controls' space, so the sticker does not shift.
        this.border.setVisibility(View.INVISIBLE);
        this.deleteButton.setVisibility(View.INVISIBLE);
    }

    void showControls() {
        this.border.setVisibility(View.VISIBLE);
        this.deleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The click listener deselects every item first; then this one shows its controls.
            performClick();
            bringToFront();
            showControls();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setTranslationX(getTranslationX() + event.getRawX() - this.lastRawX);
            setTranslationY(getTranslationY() + event.getRawY() - this.lastRawY);
        }
        this.lastRawX = event.getRawX();
        this.lastRawY = event.getRawY();
        return true;
    }

    /**
     * The delete button removes its sticker from the layout.
     */
    static class DeleteStickerListener implements View.OnClickListener {
        final StickerView sticker;

        DeleteStickerListener(StickerView sticker) {
            this.sticker = sticker;
        }

        @Override
        public void onClick(View v) {
            ((ViewGroup) this.sticker.getParent()).removeView(this.sticker);
        }
    }
}
