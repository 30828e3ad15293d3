/*
 * Runs the photo-frame editor. It loads the photo named by the "FINAL_URI" extra on a background
 * task, masks it to the selected shape and adds it as a ShapeView to the edit layout, while text
 * stickers and clip art go on a separate sticker layout. The navigation menu swaps in the shape,
 * frame and effect panels and starts helper screens, whose results come back through
 * onActivityResult by request code: 1 for the gallery, 203 for the crop, 2 for text and 3 for
 * smileys. A gallery pick first needs the storage permissions (code 200), then a square crop, and
 * then follows the same addShapeView path as the first photo. Each added photo is also recorded as
 * a ShapeData in the shared BitmapUtils.shapeDataList, which the add button checks against three and
 * onDestroy clears.
 */
package nortavel.photo.frame.music.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lyrebirdstudio.lyrebirdlibrary.EffectAdapter;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.EffectList;
import app.util.AppConstants;
import app.util.BitmapUtils;
import app.util.ImageLoader;
import app.util.PathResolver;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.standlib.imagetasklib.bitmaputils.ToastUtils;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import nortavel.photo.frame.music.MitUtils.assets.StandImageLoader;
import nortavel.photo.frame.music.R;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;
import nortavel.photo.frame.music.ShapeUtils.ShapeView;
import nortavel.photo.frame.music.StickUtils.ClipArt;
import nortavel.photo.frame.music.StickUtils.StickerTextView;
import nortavel.photo.frame.music.StickUtils.StickerView;

public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener {

    /**
     * Index into frameBitmaps that showFrame displays once the first photo has loaded.
     */
    int selectedFrame = 0;
    /**
     * Index into AppConstants.SHAPE_RES_IDS that applyMask uses for every new photo; it is also
     * stored as the ShapeData z-index.
     */
    int selectedShape = 0;
    /**
     * Incremented before use, so ShapeView ids and ShapeData shape ids start at 1 and match each
     * other.
     */
    int shapeCount = 0;
    /**
     * Clip art and text counters are post-incremented, so those sticker ids start at 0 and can
     * repeat values already used by shape views.
     */
    int clipArtCount = 0;
    int textCount = 0;
    /**
     * Set to -1 when the empty edit background is tapped.
     */
    int selectedPosition = 0;
    int photoIndex = 0;
    int effectValue;
    int frameIndex = 0;
    /**
     * These flags are set true once an item of that kind is added and the shown code never resets
     * them, so deselectAllItems does nothing until at least one item exists.
     */
    boolean hasShape = false;
    boolean hasClipArt = false;
    boolean hasText = false;
    /**
     * Must be true for the shape and effect panels to open. It is cleared when the background is
     * tapped, when the add button is pressed, and when a sticker or clip art is added.
     */
    boolean imageSelected = false;
    Activity activity;
    /**
     * Latest unmasked photo given to addShapeView; setupEffectAdapter copies it.
     */
    Bitmap sourceBitmap;
    /**
     * Mutable ARGB_8888 copy made only while this is null, so photos added later do not replace
     * it.
     */
    Bitmap editableBitmap;
    /**
     * Kept as fields, so the last masked result and the last scaled mask stay referenced after
     * applyMask returns.
     */
    Bitmap maskedBitmap;
    Bitmap effectBitmap;
    Bitmap maskBitmap;
    Uri imageUri;
    ShapeAdapter shapeAdapter;
    FrameAdapter frameAdapter;
    EffectAdapter effectAdapter;
    ShapeView shapeView;
    StickerTextView textSticker;
    ClipArt clipArt;
    StandImageLoader frameLoader;
    /**
     * Sixteen frame images filled on the background thread; FrameAdapter keeps a reference to the
     * list that is current when the adapter is built.
     */
    ArrayList<Bitmap> frameBitmaps;
    InterstitialAd interstitialAd;
    LinearLayout btnAdd, btnShape, btnFrame, btnEffect, btnSticker, btnText, btnConfirm, layoutOpacityShape;
    ImageView backShapeButton, backFrameButton, backEffectButton, frameImage;
    RelativeLayout editLayout, stickerLayout;
    LinearLayout navigationMenu, shapeLayout, frameLayout, effectLayout;
    RecyclerView recyclerShape, recyclerFrame, recyclerEffect;
    SeekBar seekbarOpacityShape;

    /**
     * An empty list shows nothing. An index outside the list throws inside the try and becomes an
     * error toast instead of a crash.
     */
    final void showFrame(int pos) {
        try {
            if (frameBitmaps.size() != 0) {
                frameImage.setImageBitmap(frameBitmaps.get(pos));
            }
        } catch (Exception e) {
            ToastUtils.show(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated layout; every
     * registered click is routed to onClick.
     */
    private void bindViews() {
        frameImage = findViewById(R.id.imageFrame);
        editLayout = findViewById(R.id.relative_edit);
        stickerLayout = findViewById(R.id.relative_stickerview);
        recyclerFrame = findViewById(R.id.recyclerViewFrame);
        recyclerShape = findViewById(R.id.recyclerViewShape);
        recyclerEffect = findViewById(R.id.recyclerViewEffect);
        navigationMenu = findViewById(R.id.layout_navigation_menu);
        shapeLayout = findViewById(R.id.layout_shape);
        frameLayout = findViewById(R.id.layout_frame);
        effectLayout = findViewById(R.id.layout_effect);
        layoutOpacityShape = findViewById(R.id.layout_opacity_shape);
        btnAdd = findViewById(R.id.btn_addNAVMENU);
        btnShape = findViewById(R.id.btn_shapeNAVMENU);
        btnFrame = findViewById(R.id.btn_frameNAVMENU);
        btnEffect = findViewById(R.id.btn_effectNAVMENU);
        btnSticker = findViewById(R.id.btn_stickerNAVMENU);
        btnText = findViewById(R.id.btn_textNAVMENU);
        btnConfirm = findViewById(R.id.btn_confirmNAVMENU);
        backShapeButton = findViewById(R.id.btn_back_shape);
        backFrameButton = findViewById(R.id.btn_back_frame);
        backEffectButton = findViewById(R.id.btn_back_effect);
        seekbarOpacityShape = findViewById(R.id.seekbar_opacity_shape);
        btnAdd.setOnClickListener(this);
        btnShape.setOnClickListener(this);
        btnFrame.setOnClickListener(this);
        btnEffect.setOnClickListener(this);
        btnSticker.setOnClickListener(this);
        btnText.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        backShapeButton.setOnClickListener(this);
        backFrameButton.setOnClickListener(this);
        backEffectButton.setOnClickListener(this);
        navigationMenu.setOnClickListener(this);
        shapeLayout.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
    }

    /**
     * Runs only when some shape, clip art or text item has been added. Shape controls, clip art
     * controls and sticker controls are cleared in that order.
     */
    final void deselectAllItems() {
        if (hasText || hasShape || hasClipArt) {
            deselectShapes();
            deselectClipArts();
            hideStickerControls();
        }
    }

    final void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    /**
     * Runs inside LoadImageTask.doInBackground. It builds a fresh list from frameLoader
     * indices 0 through 15, so each call replaces the list rather than appending to it.
     */
    private void loadFrameBitmaps() {
        frameBitmaps = new ArrayList<>();
        if (frameBitmaps.size() == 0) {
            for (int i = 0; i < 16; i++) {
                Bitmap bmpFrame = frameLoader.loadStandImage(i);
                frameBitmaps.add(bmpFrame);
            }
        }
    }

    /**
     * Request code 1 routes the chosen image to the crop step in onActivityResult.
     */
    private void pickImage() {
        try {
            Intent pickFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickFromGallery.setType("image/*");
            startActivityForResult(pickFromGallery, 1);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // 200 is the code passed by requestStoragePermissions, so only that request opens the
        // gallery.
        if (requestCode == 200) {
            pickImage();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Only ShapeView children are touched; any other child of editLayout is skipped.
     */
    public void deselectShapes() {
        for (int i = 0; i < editLayout.getChildCount(); i++) {
            if (editLayout.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) editLayout.getChildAt(i)).hideControls();
            }
        }
    }

    public void deselectClipArts() {
        for (int i = 0; i < stickerLayout.getChildCount(); i++) {
            if (stickerLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) stickerLayout.getChildAt(i)).hideControls();
            }
        }
    }

    /**
     * Any exception while walking the children is logged, and the remaining children are left as
     * they are.
     */
    public void hideStickerControls() {
        try {
            int i = 0;
            while (i < stickerLayout.getChildCount()) {
                View view = stickerLayout.getChildAt(i);
                if (view instanceof StickerView) {
                    ((StickerView) view).setControlItemsHidden();
                }
                i++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does nothing while sourceBitmap is null, which leaves effectAdapter null. The effect items
     * are loaded lazily on first use, and an OutOfMemoryError while copying is logged, with no
     * adapter built.
     */
    public void setupEffectAdapter() {
        try {
            if (sourceBitmap != null) {
                if (editableBitmap == null) {
                    editableBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (EffectFragment.effectItems == null) {
                    EffectFragment.loadEffectItems();
                }
                effectAdapter = new EffectAdapter(
                        EffectList.effects,
                        new EffectSelectListener(this),
                        R.color.colorWhite,
                        R.color.colorWhite,
                        100, false);
                effectAdapter.setValueChangeListener(new ValueChangeListener(this));
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    // This local shadows the imageUri field, so picking a new photo leaves the
                    // field pointing at the photo the activity was opened with.
                    Uri imageUri = data.getData();
                    startCrop(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Missing extras fall back to color 0, position 0 and disabled pattern and shader.
                addTextSticker(data.getStringExtra("TEXT"),
                        data.getIntExtra("TEXT_COLOR", 0),
                        data.getIntExtra("TEXT_TYPEFACE_POS", 0),
                        data.getIntExtra("TEXT_PATTERN_POS", 0),
                        data.getBooleanExtra("TEXT_PATTERN_ENABLED", false),
                        data.getIntExtra("TEXT_SHADER_POS", 0),
                        data.getBooleanExtra("TEXT_SHADER_ENABLED", false));
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The extra keys must match, spelling included, what SmileyActivity puts in its
            // result.
            String category = data.getStringExtra("CATAGORY_NAME");
            int posCategory = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
            addSmileyClipArt(category, posCategory);
        }
        // Result of the crop screen started in startCrop
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before resultCode is checked, so a failed crop still yields an
            // object to inspect.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // The cropped file path is resolved and decoded, and then takes the same
                    // masking path as the first photo.
                    addShapeView(ImageLoader.loadBitmap(Uri.parse(PathResolver.resolvePath(getApplicationContext(), resultUri.getPath()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_addNAVMENU:
                // Adding a photo clears the current selection before the permission and gallery
                // flow starts.
                imageSelected = false;
                photoIndex = 0;
                // Every added photo puts one ShapeData into BitmapUtils.shapeDataList, so three entries
                // means three photos; the fourth is refused before any permission request.
                if (BitmapUtils.shapeDataList.size() == 3) {
                    ToastUtils.show(getApplicationContext(), "Sorry, you can't add more than 3 photos");
                } else {
                    requestStoragePermissions();
                }
                break;
            case R.id.btn_back_effect:
                recyclerEffect.scrollToPosition(0);
                effectLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_frame:
                recyclerFrame.scrollToPosition(0);
                frameLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_shape:
                recyclerShape.scrollToPosition(0);
                shapeLayout.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_confirmNAVMENU:
                // Builds a confirmation dialog from a custom layout with the delete checkbox
                // hidden. YES hands off to ProceedDialogListener and CANCEL to
                // DismissDialogListener; any inflation failure is only logged.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    View customDialog = LayoutInflater.from(this).inflate(R.layout.native_dialoglayout, null);
                    CheckBox chkDeleteCreation = customDialog.findViewById(R.id.chk_deletecreation);
                    TextView txtTitle = customDialog.findViewById(R.id.txt_titleAlert);
                    TextView txtMessage = customDialog.findViewById(R.id.txt_titleMessage);
                    txtTitle.setText(R.string.native_confirmationtitle);
                    txtMessage.setText(R.string.native_confirmmessage);
                    chkDeleteCreation.setVisibility(View.GONE);
                    LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Layout margins are in pixels, so the spacing is not scaled for screen
                    // density.
                    contentParams.leftMargin = 35;
                    contentParams.topMargin = 2;
                    contentParams.bottomMargin = 2;
                    txtTitle.setLayoutParams(contentParams);
                    txtMessage.setLayoutParams(contentParams);
                    chkDeleteCreation.setLayoutParams(contentParams);
                    builder.setView(customDialog);
                    builder.setCancelable(false);
                    builder.setPositiveButton("YES", new ProceedDialogListener(this));
                    builder.setNegativeButton("CANCEL", new DismissDialogListener(this));
                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_effectNAVMENU:
                // A single child in editLayout counts as having nothing to edit. Otherwise a photo
                // must have been tapped so that imageSelected is true; the shape panel below uses
                // the same two checks.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else if (!imageSelected) {
                    Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    effectLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_frameNAVMENU:
                // The frame panel needs no photo selection, unlike the shape and effect panels.
                navigationMenu.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_shapeNAVMENU:
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else if (!imageSelected) {
                    Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    shapeLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_stickerNAVMENU:
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            case R.id.btn_textNAVMENU:
                // Selections are cleared before AddtextActivity opens, so no item shows controls
                // when the new text is added on return.
                deselectShapes();
                deselectClipArts();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;
            case R.id.relative_edit:
                // Tapping the background hides the opacity bar and shows the menu again, unless
                // the shape or frame panel is open. The effect panel is not checked here.
                layoutOpacityShape.setVisibility(View.GONE);
                if (shapeLayout.getVisibility() == View.VISIBLE
                        || frameLayout.getVisibility() == View.VISIBLE) {
                    navigationMenu.setVisibility(View.GONE);
                } else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }
                imageSelected = false;
                deselectAllItems();
                setSelectedPosition(-1);
                break;
            case R.id.relative_stickerview:
                deselectClipArts();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before setContentView, and bindViews must follow it, because
        // the views exist only after inflation.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        bindViews();
        activity = this;
        interstitialAd = new InterstitialAd(this);
        // The interstitial is configured and loaded only when the isAdVisible resource is true;
        // otherwise the ad object stays unconfigured.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new AdClosedListener(this));
            loadAd();
        }
        // activity is assigned just above, so the loader receives the live activity.
        frameLoader = new StandImageLoader(activity);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // A missing "FINAL_URI" extra makes the parse or the task start throw; this is
                // only logged, so the editor opens with no photo.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new LoadImageTask(imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shape and frame lists scroll horizontally, each with its own layout manager, since a
        // manager cannot be shared between RecyclerViews.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager managerFrame = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerShape.setLayoutManager(manager);
        recyclerFrame.setLayoutManager(managerFrame);
        LinearLayoutManager effectManager = new LinearLayoutManager(this);
        effectManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerEffect.setLayoutManager(effectManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shapeDataList is static shared state, so it is emptied here to let the next editor start at
        // zero photos; the bitmaps and counters are reset in the same block.
        if (BitmapUtils.shapeDataList.size() != 0) {
            BitmapUtils.shapeDataList.clear();
            frameBitmaps.clear();
            sourceBitmap = null;
            editableBitmap = null;
            imageSelected = false;
            photoIndex = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A new FrameAdapter is built on every resume but not attached here; LoadImageTask
            // attaches its own after the frames load.
            frameAdapter = new FrameAdapter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestStoragePermissions() {
        // Both storage permissions go under code 200. A grant leads to pickImage, while a denial
        // reaches the empty onPermissionsDenied.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        checkAndRequestPermissions(permissions, 200);
    }

    /**
     * Masks the photo with the selected shape, wraps it in a ShapeView that can toggle the opacity
     * bar and the panels, and records it in BitmapUtils.shapeDataList. Any exception is logged, and the
     * view may already be added by then.
     */
    private void addShapeView(Bitmap photo) {
        deselectShapes();
        try {
            int childCount = editLayout.getChildCount();
            if (childCount != 0) {
                deselectShapes();
            }
            // Set before masking, so setupEffectAdapter and the ShapeData tertiary bitmap both see
            // the unmasked photo.
            sourceBitmap = photo;
            Bitmap myShape = applyMask(selectedShape, photo);
            shapeView = new ShapeView(getApplicationContext(), myShape, seekbarOpacityShape,
                    layoutOpacityShape, navigationMenu, shapeLayout, frameLayout, effectLayout);
            editLayout.addView(shapeView);
            shapeCount++;
            // shapeCount is incremented first, so the first shape gets id 1, matching setShapeId
            // below.
            shapeView.setId(shapeCount);
            ShapeData shapeData = new ShapeData();
            shapeData.setImageView(shapeView.getImageView());
            shapeData.setShapeId(shapeCount);
            shapeData.setPrimaryBitmap(photo);
            // The primary and tertiary entries hold the unmasked photo and the secondary entry
            // holds the masked one.
            shapeData.setSecondaryBitmap(myShape);
            shapeData.setZIndex(selectedShape);
            shapeData.setTertiaryBitmap(sourceBitmap);
            BitmapUtils.shapeDataList.add(shapeData);
            hasShape = true;
            // Called right after adding, so the new shape starts with its controls hidden like
            // every other item.
            deselectAllItems();
            shapeView.setOnClickListener(new ShapeClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Cuts the source bitmap to the outline of the selected shape image
    Bitmap applyMask(int maskResId, Bitmap source) {
        // A null source draws nothing and returns maskedBitmap as it already stands. An
        // OutOfMemoryError partway through is logged and the field is returned in whatever state
        // it reached.
        if (source != null) {
            try {
                int width = source.getWidth();
                int height = source.getHeight();
                maskedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                maskBitmap = BitmapFactory.decodeResource(getResources(), AppConstants.SHAPE_RES_IDS[maskResId]);
                // The mask is stretched to the photo's exact size without keeping its aspect; an
                // 800x600 photo gets an 800x600 mask.
                maskBitmap = Bitmap.createScaledBitmap(maskBitmap, width, height, true);
                Canvas canvas = new Canvas(maskedBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the photo already drawn on the canvas only where the mask has alpha
                // and scales it by that alpha. So the photo is drawn first and the mask second;
                // swapping the order would give a different result.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(source, 0.0f, 0.0f, null);
                canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
        }
        return maskedBitmap;
    }

    /**
     * Category strings "1" to "8" choose the id table and position indexes into it. An unknown
     * category leaves resId null, so unboxing it throws and is caught, and a position past the
     * table end is caught the same way; in both cases no clip art is added.
     */
    private void addSmileyClipArt(String categoryName, int position) {
        try {
            Integer resId = null;
            if (categoryName.equalsIgnoreCase("1")) {
                resId = AppConstants.CAKE_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("2")) {
                resId = AppConstants.CARTOON_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("3")) {
                resId = AppConstants.COMIC_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("4")) {
                resId = AppConstants.EMOJI_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("5")) {
                resId = AppConstants.FACE_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("6")) {
                resId = AppConstants.FLOWER_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("7")) {
                resId = AppConstants.GLASS_SMILEYS[position];
            } else if (categoryName.equalsIgnoreCase("8")) {
                resId = AppConstants.LOVE_SMILEYS[position];
            }
            addClipArt(ContextCompat.getDrawable(getApplicationContext(), resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The font loads from assets/style/ using BitmapUtils.FONT_FILES[fontPos], so a fontPos outside
     * that array or a missing font file throws, is caught, and adds no sticker.
     */
    private void addTextSticker(String text, int color, int fontPos, int designPos, boolean designEnabled, int colorPos, boolean colorShaderEnabled) {
        try {
            textSticker = new StickerTextView(this, seekbarOpacityShape, layoutOpacityShape, navigationMenu, shapeLayout, frameLayout, effectLayout);
            textSticker.settext(text);
            textSticker.settextcolor(color);
            textSticker.settypeface(Typeface.createFromAsset(getAssets(), "style/" + BitmapUtils.FONT_FILES[fontPos]));
            textSticker.setshader(designPos, designEnabled);
            textSticker.setColorCombinationShaderAddText(colorPos, colorShaderEnabled);
            // Each text sticker starts as a fixed 400x250 pixel box centred in stickerLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(textSticker, params);
            textSticker.setId(textCount++);
            hasText = true;
            // Adding text drops the photo selection, so the shape and effect panels refuse to open
            // until a photo is tapped again.
            imageSelected = false;
            deselectAllItems();
            textSticker.setOnClickListener(new ClearSelectionListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces a fixed 1:1 crop, so every photo added after the first is square before masking. The
     * result returns under request code 203.
     */
    public void startCrop(Uri imageUri) {
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(false)
                .setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    /**
     * The new clip art is added to stickerLayout, gets the next clip art id and has its controls
     * hidden at once. A failure in construction is only logged.
     */
    private void addClipArt(Drawable drawable) {
        try {
            clipArt = new ClipArt(this, drawable, seekbarOpacityShape,
                    navigationMenu, layoutOpacityShape, shapeLayout, frameLayout, effectLayout);
            stickerLayout.addView(clipArt);
            imageSelected = false;
            hasClipArt = true;
            clipArt.setId(clipArtCount++);
            deselectAllItems();
            clipArt.setOnClickListener(new HidePanelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A denial does nothing and shows no message, so the add button appears to have no effect.
     */
    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    /**
     * Holds the frame list reference taken at construction; if loadFrameBitmaps later replaces the
     * field, this adapter keeps the old list.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
        Context context;
        ArrayList<Bitmap> frameBitmaps;
        public FrameAdapter(Context context) {
            this.context = context;
            frameBitmaps = EditActivity.this.frameBitmaps;
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.gallery_frame_row, parent, false);
            FrameViewHolder itemViewHolder = new FrameViewHolder(view);
            return itemViewHolder;
        }

        @Override
        public void onBindViewHolder(FrameViewHolder holder, final int position) {
            // Each bind makes a new 250x100 thumbnail from the full frame, without filtering and
            // whatever the frame's aspect ratio.
            Bitmap frame = frameBitmaps.get(position);
            frame = Bitmap.createScaledBitmap(frame, 250, 100, false);
            holder.imageView.setImageBitmap(frame);
            // The bound position is passed to PositionClickListener.
            holder.itemView.setOnClickListener(new PositionClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return frameBitmaps.size();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            public FrameViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.gallery_frame_imageview);
            }
        }
    }

    /**
     * The item count comes from shapeResIds but the thumbnails come from
     * AppConstants.SHAPE_THUMB_URLS at the same position, so the URL array must be at least as
     * long.
     */
    public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {
        private Context context;
        private Integer[] shapeResIds;
        public ShapeAdapter(Context context, Integer[] shapeResIds) {
            this.context = context;
            this.shapeResIds = shapeResIds;
        }

        @Override
        public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.gallery_shape_row, parent, false);
            ShapeViewHolder itemViewHolder = new ShapeViewHolder(view);
            return itemViewHolder;
        }

        @Override
        public void onBindViewHolder(ShapeViewHolder holder, int position) {
            Glide.with(context).load(AppConstants.SHAPE_THUMB_URLS[position]).centerCrop().into(holder.imageView);
            holder.itemView.setOnClickListener(new ShapeItemClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return shapeResIds.length;
        }

        class ShapeViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            ShapeViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.gallery_shape_imageview);
            }
        }
    }

    /**
     * onPreExecute shows a blocking dialog, doInBackground loads the frames and then the photo off
     * the UI thread, and onPostExecute builds the panels on the UI thread. The dialog is dismissed
     * whether or not a photo was loaded.
     */
    private class LoadImageTask extends AsyncTask<Object, Void, Bitmap> {
        ProgressDialog progressDialog;
        private Uri imageUri;

        public LoadImageTask(Uri uri) {
            imageUri = uri;
        }

        @Override
        protected void onPostExecute(Bitmap photo) {
            if (photo != null) {
                // The frames were loaded in doInBackground, so the selected frame can be shown
                // before the photo layer is added.
                showFrame(selectedFrame);
                addShapeView(photo);
                if (frameBitmaps.size() != 0) {
                    // The adapter is rebuilt here, so it captures the list just filled rather than
                    // the one seen in onResume.
                    frameAdapter = new FrameAdapter(EditActivity.this);
                    recyclerFrame.setAdapter(frameAdapter);
                }
                if (AppConstants.SHAPE_RES_IDS.length > 0) {
                    shapeAdapter = new ShapeAdapter(getApplicationContext(), AppConstants.SHAPE_RES_IDS);
                    recyclerShape.setAdapter(shapeAdapter);
                }
                // addShapeView has just set sourceBitmap, so setupEffectAdapter has a photo to
                // copy before its adapter is attached.
                setupEffectAdapter();
                recyclerEffect.setAdapter(effectAdapter);
            } else {
                ToastUtils.show(getApplicationContext(), R.string.error_went_wrong);
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(EditActivity.this);
            progressDialog.setMessage("Please wait while loading image...");
            progressDialog.show();
            // Cancel is turned off right after show, so the user cannot dismiss the dialog while
            // loading runs.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        protected Bitmap doInBackground(Object... objects) {
            Bitmap photo = null;
            try {
                // Frames load first; if that throws, the photo is never decoded and the null
                // result leads to the error toast.
                loadFrameBitmaps();
                photo = ImageLoader.loadBitmap(Uri.parse(PathResolver.resolvePath(getApplicationContext(), imageUri.getPath())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photo;
        }
    }
}
