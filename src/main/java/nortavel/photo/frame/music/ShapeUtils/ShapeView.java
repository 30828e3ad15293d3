/*
 * Movable sticker view that shows a bitmap as its clipart background, with delete, rotate, scale
 * and opacity handles. The constructor inflates the shape layout into itself, sets a 500 by 500
 * size and wires separate listener classes to the handles and to the view. Those listeners share
 * this view's package-private fields (drag offsets, pivot, starting size, margins and rotation),
 * so each gesture's touch-down must set them before its moves use them. While frozen, the handles,
 * setColor and setOpacity change nothing, though a touch still shows the controls.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import nortavel.photo.frame.music.R;

public class ShapeView extends RelativeLayout {
    /**
     * Latest opacity from the seek bar, in drawable alpha units from 0 to 255.
     */
    int alpha = 0;
    Bitmap bitmapCache;
    Bitmap clipart;
    ImageView clipartView;
    ImageView controlsImage;
    /**
     * Meaning depends on the last touch-down: finger minus margins for moving, the raw touch point
     * for resizing, the vector from the pivot for rotating.
     */
    int dragOffsetX;
    int dragOffsetY;
    RelativeLayout.LayoutParams layoutParams;
    Context context;
    ImageButton deleteButton;
    LinearLayout deletePanel;
    int shapeProgress;
    ImageButton rotateButton;
    LinearLayout rotatePanel;
    boolean frozen = false;
    int imageIdCounter;
    int initialHeight;
    int initialWidth;
    public LayoutInflater inflater;
    LinearLayout mainPanel;
    LinearLayout opacityPanel;
    ImageButton opacityButton;
    SeekBar opacitySeekBar;
    RelativeLayout parentLayout;
    /**
     * Centre of the view in parent coordinates, set at the start of a rotation.
     */
    int pivotX;
    int pivotY;
    RelativeLayout rootLayout;
    /**
     * Rotation at the rotation touch-down, to which the swept angle is added.
     */
    float startRotation;
    LinearLayout scalePanel;
    ImageButton scaleButton;
    /**
     * Margins at the scale touch-down; resizing offsets them so the view grows about its centre.
     */
    int startLeftMargin;
    int startTopMargin;
    RelativeLayout unusedLayout;

    public interface ShapeActionListener {
        void onAction();
    }

    public void hideControls() {
        // INVISIBLE handles still keep their layout space, so the view's size does not change.
        this.deleteButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
        this.scaleButton.setVisibility(View.INVISIBLE);
        this.controlsImage.setVisibility(View.INVISIBLE);
        this.opacityButton.setVisibility(View.INVISIBLE);
    }

    public void showControls() {
        this.deleteButton.setVisibility(View.VISIBLE);
        this.rotateButton.setVisibility(View.VISIBLE);
        this.scaleButton.setVisibility(View.VISIBLE);
        this.controlsImage.setVisibility(View.VISIBLE);
        this.opacityButton.setVisibility(View.VISIBLE);
    }

    public ShapeView(Context context, Bitmap clipart, SeekBar opacitySeekBar, LinearLayout opacityPanel, LinearLayout mainPanel, LinearLayout rotatePanel, LinearLayout scalePanel, LinearLayout deletePanel) {
        super(context);
        this.context = context;
        // rootLayout is this view itself; the listener classes use it as the view they move,
        // resize and rotate.
        this.rootLayout = this;
        this.clipart = clipart;
        this.opacityPanel = opacityPanel;
        this.opacitySeekBar = opacitySeekBar;
        this.mainPanel = mainPanel;
        this.rotatePanel = rotatePanel;
        this.scalePanel = scalePanel;
        this.deletePanel = deletePanel;
        this.dragOffsetX = 0;
        this.dragOffsetY = 0;
        this.pivotX = 0;
        this.pivotY = 0;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attach set to true, so the layout's children are added to this view and
        // the findViewById calls below can find them.
        this.inflater.inflate(R.layout.shape, this, true);
        this.deleteButton = findViewById(R.id.del);
        this.rotateButton = findViewById(R.id.rotate);
        this.scaleButton = findViewById(R.id.sacle);
        this.opacityButton = findViewById(R.id.opacity);
        this.controlsImage = findViewById(R.id.image);
        // Default size of 500 by 500 px until the resize handle changes it.
        this.layoutParams = new RelativeLayout.LayoutParams(500, 500);
        this.rootLayout.setLayoutParams(this.layoutParams);
        this.clipartView = findViewById(R.id.clipart);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), this.clipart);
        this.clipartView.setBackground(bitmapDrawable);
        this.rootLayout.setOnTouchListener(new ShapeTouchListener(this));
        this.scaleButton.setOnTouchListener(new ResizeTouchListener(this));
        this.rotateButton.setOnTouchListener(new RotateTouchListener(this));
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));
        this.opacityButton.setOnClickListener(new OpacityClickListener(this));
    }

    public void setImageId() {
        // The image id is the root id plus a counter that starts at 1, so it differs from the
        // root's and repeated calls give distinct ids on the same shape.
        this.imageIdCounter++;
        this.clipartView.setId(this.rootLayout.getId() + this.imageIdCounter);
    }

    public void setLocation() {
        this.parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.rootLayout.getLayoutParams();
        // Needs the parent already measured; with a parent 1000 px high the top margin falls
        // between 0 and 599, leaving at least 400 px below it.
        layoutParams.topMargin = (int) (Math.random() * ((double) (this.parentLayout.getHeight() - 400)));
        layoutParams.leftMargin = (int) (Math.random() * ((double) (this.parentLayout.getWidth() - 400)));
        this.rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Each colour channel becomes roughly the pixel's grey level plus the chosen colour's channel.
     * A pixel of 90, 90, 90 tinted pure red gives about 89 + 255, clipped to 255, for red and
     * about 89 for green and blue, while alpha is kept.
     */
    public void setColor(int hexColorInt) {
        if (!this.frozen) {
            // greyscale the clipart and shift it towards the given colour
            this.clipartView.getBackground().setColorFilter(new ColorMatrixColorFilter(new float[]{0.33f, 0.33f, 0.33f, 0.0f, (float) Color.red(hexColorInt), 0.33f, 0.33f, 0.33f, 0.0f, (float) Color.green(hexColorInt), 0.33f, 0.33f, 0.33f, 0.0f, (float) Color.blue(hexColorInt), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
            // The colour is kept in the view's tag so it can be read back later.
            this.clipartView.setTag(hexColorInt);
            this.rootLayout.performLongClick();
        }
    }

    /**
     * The ImageView's own alpha, from 0 to 1, which is separate from the 0 to 255 drawable alpha
     * set by setOpacity and the seek bar.
     */
    public float getOpacity() {
        return this.clipartView.getAlpha();
    }

    public void setOpacity(int opacity) {
        if (!this.frozen) {
            Log.e("freeze", this.frozen + "");

            // The clipart is the background drawable, as on the seek bar path.
            clipartView.getBackground().setAlpha(opacity);

        }
    }

    public void setFreeze(boolean status) {
        this.frozen = status;
    }

    /**
     * Last progress written by the opacity seek bar.
     */
    public int getShapeProgressValue() {
        return shapeProgress;
    }

    public void setShapeProgressValue(int progress) {
        shapeProgress = progress;
    }

    public ImageView getImageView() {
        return this.clipartView;
    }
}
