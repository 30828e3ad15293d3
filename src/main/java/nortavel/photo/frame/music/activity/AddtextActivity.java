/*
 * Screen for composing a text item: the user types text in a dialog, then styles a live preview
 * TextView with a font, a solid color, one of fourteen gradients or a pattern, and the chosen
 * settings are handed back to the caller as Intent extras. onCreate wires the views, builds
 * horizontal rows of font, color and pattern choices, and loads a banner ad only when a network is
 * reachable. Each tap in those rows goes to a small listener class that receives this activity.
 * The three toolbar buttons toggle which row is visible, and the gradient swatches are dispatched
 * by view id in onClick. The flags mShaderEnabled and mPatternEnabled record which effect
 * currently overrides the plain color; applyTextColor clears both, applyGradient only draws while
 * mShaderEnabled is set, and onOptionsItemSelected reports all of this state.
 */
package nortavel.photo.frame.music.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.BitmapUtils;
import app.util.GradientColors;
import nortavel.photo.frame.music.R;
import nortavel.photo.frame.music.ShapeUtils.ProgressHolder;

/**
 * Implements View.OnClickListener itself so that findViews can register every static button
 * against the single switch in onClick, while the dynamically built rows use separate listener
 * objects instead.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener{

    AdView mAdView;
    Activity mActivity;
    EditText edt_addtext;

    Toolbar toolbar;

    String mText="hello";

    /**
     * Index 0..13 into the gradient list of applyGradient; it is only meaningful to the caller
     * while mShaderEnabled is true, and both values travel back in the result Intent.
     */
    int mShaderPos=0;
    boolean mShaderEnabled =false;
    boolean mPatternEnabled=false;

    /**
     * Starts as the preview's own color, so a result returned without choosing a color carries the
     * color the preview shows as TEXT_COLOR.
     */
    int mTextColor;
    /**
     * This class never assigns mTypefacePos or mPatternPos itself; they stay 0 unless another
     * class in the package writes them, and both are copied into the result Intent.
     */
    int mTypefacePos;
    int mPatternPos;
    HorizontalScrollView hscrollview_color;
    HorizontalScrollView hscrollview_pattern;
    HorizontalScrollView hscrollview_style;
    ImageView btn_addnewtext,btn_setpattern_text,btn_setstyle_text,btn_setcolor_text,btn_rainbow_color,btn_yelloworange_color,btn_redblue_color,btn_orangepink_color,btn_tealgrey_color,btn_cyanblue_color,btn_yellowgreen_color,btn_ltbluegreen_color,btn_dporangePurple_color,btn_dporangeBlueGrey_color,btn_purpleorange_color,btn_tealpink_color,btn_multicolorcolorselect,btn_backcolorplatter,btn_backmulticolorplatter,btn_cyanlightgreen_color,btn_teallightblue_color;
    LinearLayout layout_colorplatte,layout_multicolorplatte;
    TextView txt_previewtext;

    /**
     * Applies a solid color to the preview and remembers it in mTextColor; a solid color always
     * ends any gradient or pattern mode, so both flags are false on return.
     */
    final void applyTextColor(int color){

        try {
            // A paint with a shader ignores its plain color, so when a gradient or pattern is
            // active the shader must be removed first or the new color would never show.
            if (mShaderEnabled || mPatternEnabled) {
                txt_previewtext.getPaint().setShader(null);
                txt_previewtext.setTextColor(color);
                mTextColor = color;
                mShaderEnabled = false;
                mPatternEnabled = false;
                return;
            }

            // Plain-color path: no shader is present, so setting the color alone is enough.
            txt_previewtext.setTextColor(color);
            mTextColor = color;

        } catch(Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * Fills the static BitmapUtils.patternList with pattern1..pattern52 in order; the list is shared
     * across instances, so the isEmpty check keeps a second opening of this screen from appending
     * the same 52 entries again.
     */
    private void loadPatterns(){

        try {
            // Positions in this list are the indexes handed to AddtextTextureClickListener, so the
            // add order defines which pattern each index selects.
            if(BitmapUtils.patternList.isEmpty()) {
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern1));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern2));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern3));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern4));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern5));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern6));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern7));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern8));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern9));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern10));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern11));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern12));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern13));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern14));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern15));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern16));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern17));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern18));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern19));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern20));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern21));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern22));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern23));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern24));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern25));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern26));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern27));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern28));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern29));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern30));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern31));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern32));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern33));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern34));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern35));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern36));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern37));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern38));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern39));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern40));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern41));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern42));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern43));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern44));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern45));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern46));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern47));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern48));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern49));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern50));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern51));
                BitmapUtils.patternList.add(new ProgressHolder(R.drawable.pattern52));

            }

        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds one horizontal row with a thumbnail per entry of patternList and attaches it to
     * hscrollview_pattern; loadPatterns must run first or the loop sees an empty list and the row
     * is attached with no thumbnails.
     */
    private void addPatternViews() {

        try {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < BitmapUtils.patternList.size(); i++) {

                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Decodes each drawable at a requested 90x90 rather than full size, and displays
                // it in a 100x100 pixel slot with CENTER_CROP.
                final Bitmap bitmap = BitmapUtils.decodeSampledBitmap(getResources(),
                                                                      BitmapUtils.patternList.get(
                                                                              i).getValue(),
                                                                      90,
                                                                      90);
                imageView.setImageBitmap(bitmap);
                row.addView(imageView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 100);
                imageView.setLayoutParams(layoutParams);
                // The listener receives the loop index i, which matches the item's position in
                // patternList.
                imageView.setOnClickListener(new AddtextTextureClickListener(this, i));
            }
            // The row is attached only after the whole loop finishes, so an exception on any entry
            // leaves the pattern scroll view with no row at all.
            this.hscrollview_pattern.addView(row);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a dialog built from R.layout.addtext_edittext with OK and CANCEL handlers; any
     * exception while building it is printed and no dialog appears.
     */
    final void showAddTextDialog() {

        try {
            // Inflated with a null parent because the builder, not an existing view group, will
            // host this layout.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);

           builder.setTitle("Add New Text");

            //Adding our customized dialog layout to the alert dialog builder
            builder.setView(dialogView);

            // Held in a field rather than a local so the text field outlives this method and stays
            // reachable through the activity instance that both dialog listeners receive.
            edt_addtext = (EditText) dialogView.findViewById(R.id.edt_addtext);
            edt_addtext.requestFocus();
            edt_addtext.setHint("Enter Text");
            edt_addtext.setTextColor(Color.parseColor("#4d6571"));

            // Both buttons get listener objects holding this activity, so the typed text is read
            // by those listeners, not by this method.
            builder.setPositiveButton("OK", new AddtextTextConfirmListener(this));
            builder.setNegativeButton("CANCEL", new AddtextDismissListener(this));
            builder.create().show();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds a row of "Style" samples, one per entry of BitmapUtils.FONT_FILES, each drawn in its
     * own font, and attaches the row to hscrollview_style.
     */
    private void addStyleViews() {

        try {


            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);



            for (int i = 0; i < BitmapUtils.FONT_FILES.length; i++) {
                TextView textView = new TextView(this);
                row.addView(textView);
                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24.0F);
                // Fonts load from the assets folder under "style/"; if one file is missing the
                // exception escapes the loop, so the row is never attached and no font choice
                // appears.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "style/" + BitmapUtils.FONT_FILES[i]);
                textView.setTypeface(typeface);
                textView.setPadding(20, 8, 20, 8);

                row.setBackgroundColor(Color.parseColor("#bcbcbc"));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(param);
                // The index i passed here is the FONT_FILES position; onCreate loads index 0 as
                // the preview's starting font.
                textView.setOnClickListener( new AddtextFontClickListener(this, i));
            }
            // As with the pattern row, attaching happens once after the loop, so the row is added
            // to the scroll view only when every font loaded.
            this.hscrollview_style.addView(row);
        } catch( Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Must run right after setContentView and before everything else in onCreate, since every
     * method in this class reads these fields.
     */
    private void findViews()
    {
        mAdView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        layout_colorplatte = (LinearLayout)findViewById(R.id.layout_colorplatteADDTEXT);
        layout_multicolorplatte = (LinearLayout)findViewById(R.id.layout_multicolorplatteADDTEXT);
        btn_backcolorplatter = (ImageView)findViewById(R.id.btn_backcolorplatterADDTEXT);
        btn_backmulticolorplatter = (ImageView)findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        btn_multicolorcolorselect = (ImageView)findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        btn_rainbow_color = (ImageView)findViewById(R.id.btn_rainbowcolorADDTEXT);
        btn_yelloworange_color = (ImageView)findViewById(R.id.btn_yelloworangecolorADDTEXT);
        btn_redblue_color = (ImageView)findViewById(R.id.btn_redbluecolorADDTEXT);
        btn_orangepink_color = (ImageView)findViewById(R.id.btn_orangepinkcolorADDTEXT);
        btn_tealgrey_color = (ImageView)findViewById( R.id.btn_tealgreycolorADDTEXT );
        btn_cyanblue_color = (ImageView)findViewById( R.id.btn_cyanbluecolorADDTEXT );
        btn_yellowgreen_color = (ImageView)findViewById( R.id.btn_yellowgreencolorADDTEXT );
        btn_ltbluegreen_color = (ImageView)findViewById( R.id.btn_ltbluegreencolorADDTEXT );
        btn_dporangeBlueGrey_color = (ImageView)findViewById( R.id.btn_dporangebluegreycolorADDTEXT );
        btn_dporangePurple_color = (ImageView)findViewById( R.id.btn_dporangepurplecolorADDTEXT );
        btn_tealpink_color = (ImageView)findViewById( R.id.btn_tealpinkcolorADDTEXT );
        btn_purpleorange_color = (ImageView)findViewById( R.id.btn_purpleorangecolorADDTEXT );
        btn_teallightblue_color = (ImageView)findViewById( R.id.btn_teallightbluecolorADDTEXT );
        btn_cyanlightgreen_color = (ImageView)findViewById( R.id.btn_cyanlightgreencolorADDTEXT );


        btn_rainbow_color.setOnClickListener(this);
        btn_yelloworange_color.setOnClickListener(this);
        btn_redblue_color.setOnClickListener(this);
        btn_orangepink_color.setOnClickListener(this);
        btn_tealgrey_color.setOnClickListener(this);
        btn_cyanblue_color.setOnClickListener(this);
        btn_yellowgreen_color.setOnClickListener(this);
        btn_ltbluegreen_color.setOnClickListener(this);
        btn_dporangeBlueGrey_color.setOnClickListener(this);
        btn_dporangePurple_color.setOnClickListener(this);
        btn_tealpink_color.setOnClickListener(this);
        btn_purpleorange_color.setOnClickListener(this);
        btn_teallightblue_color.setOnClickListener( this );
        btn_cyanlightgreen_color.setOnClickListener(this);


        btn_addnewtext = (ImageView) findViewById( R.id.btn_addnewtext);
        btn_setstyle_text = (ImageView)findViewById( R.id.btn_setstyletext);
        btn_setcolor_text = (ImageView)findViewById( R.id.btn_setcolortext);
        btn_setpattern_text = (ImageView)findViewById( R.id.btn_setpatterntext);
        txt_previewtext = (TextView) findViewById( R.id.txt_previewtext);
        hscrollview_pattern = (HorizontalScrollView)findViewById( R.id.hscrollview_pattern);
        hscrollview_color = (HorizontalScrollView) findViewById( R.id.hscrollview_color);
        hscrollview_style = (HorizontalScrollView)findViewById( R.id.hscrollview_style);

        btn_addnewtext.setOnClickListener(this);
        btn_setstyle_text.setOnClickListener(this);
        btn_setcolor_text.setOnClickListener(this);
        btn_setpattern_text.setOnClickListener(this);


        btn_backcolorplatter.setOnClickListener(this);
        btn_backmulticolorplatter.setOnClickListener(this);
        btn_multicolorcolorselect.setOnClickListener(this);
    }
    /**
     * Builds one swatch per entry of GradientColors.colorList() and attaches the row to
     * hscrollview_color; an empty list leaves the scroll view untouched.
     */
    private void addColorViews() {

        try {
            if(!GradientColors.colorList().isEmpty()) {
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);

                for (int j = 0; j < GradientColors.colorList().size(); j++) {
                    ImageView imageView = new ImageView(this);
                    // The swatch carries its list index as its id and its color as its tag, the
                    // only per-swatch data attached here, since the listener is created without an
                    // index.
                    imageView.setId(j);
                    imageView.setTag(GradientColors.colorList().get(j));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the shared img_color drawable with this entry's color, so one
                    // image resource serves every swatch.
                    imageView.setColorFilter(new PorterDuffColorFilter(GradientColors.colorList().get(j), PorterDuff.Mode.MULTIPLY));
                    row.addView(imageView);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    imageView.setLayoutParams(layoutParams);
                    // These swatches have ids 0..n-1 and their own listener, so taps on them never
                    // reach this activity's onClick switch.
                    imageView.setOnClickListener(new AddtextColorClickListener(this));

                }

                this.hscrollview_color.addView(row);
            }

        } catch( Exception e) {
            e.printStackTrace();
        }

    }
    // Paints the preview text with the gradient chosen by position, if gradients are enabled
    public void applyGradient(int pos)
    {
        // Starts as an empty array and is replaced only when pos is 0 to 13.
        int[] currentShader = {};
        try {

            // Does nothing unless a caller has set mShaderEnabled, which every gradient case in
            // onClick does just before calling here.
            if(mShaderEnabled) {

                if (pos == 0) {
                    currentShader = GradientColors.rainbowGradient();

                } else if (pos == 1) {
                    currentShader = GradientColors.yellowOrangeGradient();

                } else if (pos == 2) {
                    currentShader = GradientColors.redBlueGradient();

                } else if (pos == 3) {
                    currentShader = GradientColors.orangePinkGradient();

                } else if (pos == 4) {
                    currentShader = GradientColors.tealGreyGradient();

                } else if (pos == 5) {
                    currentShader = GradientColors.cyanBlueGradient();

                } else if (pos == 6) {
                    currentShader = GradientColors.yellowGreenGradient();

                } else if (pos == 7) {
                    currentShader = GradientColors.lightBlueGreenGradient();

                } else if (pos == 8) {
                    currentShader = GradientColors.deepOrangeBlueGreyGradient();

                } else if (pos == 9) {
                    currentShader = GradientColors.deepOrangePurpleGradient();

                } else if (pos == 10) {
                    currentShader = GradientColors.tealPinkGradient();

                } else if (pos == 11) {
                    currentShader = GradientColors.purpleOrangeGradient();

                } else if (pos == 12) {
                    currentShader = GradientColors.tealLightBlueGradient();

                } else if (pos == 13) {
                    currentShader = GradientColors.cyanLightGreenGradient();

                }

                // A vertical gradient spanning 0 to 150 pixels with MIRROR tiling: text taller
                // than that repeats the colors in reverse, e.g. first-to-last over 0..150 and
                // last-to-first over 150..300.
                final Shader textShader = new LinearGradient(0, 0, 0, 150, currentShader, null, Shader.TileMode.MIRROR);
                final Matrix matrix = new Matrix();
                // setRotate with no pivot rotates about the shader's origin (0,0), the start point
                // of the gradient.
                matrix.setRotate(180);
                textShader.setLocalMatrix(matrix);
                // Moves the preview into a software layer that uses the view's own paint, the same
                // paint that receives the shader below.
                txt_previewtext.setLayerType(View.LAYER_TYPE_SOFTWARE, txt_previewtext.getPaint());
                // Re-setting the current text makes the view redraw; drawing happens later on the
                // UI thread, so the shader assigned on the next line is already in place when it
                // does.
                this.setPreviewText(txt_previewtext.getText().toString());
                txt_previewtext.getPaint().setShader(textShader);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Reports whether a usable network exists, used only to decide whether to request a banner ad.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // before isConnectedOrConnecting; "connecting" also counts as available.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    @Override
    public void onBackPressed()
    {
        // No setResult happens on this path, so the caller receives RESULT_CANCELED and no text
        // extras.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view){
        // Only the static buttons registered in findViews reach this switch; any other id falls to
        // default and is ignored.
        switch (view.getId()) {
            default:
                return;
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                // Every gradient case follows the same pattern: set the flag first, because
                // applyGradient returns without drawing while mShaderEnabled is false, then store
                // the index so the result Intent can report it.
                mShaderEnabled = true;
                mShaderPos = 5;
                this.applyGradient(5);

                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 1;
                this.applyGradient(1);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 6;
                this.applyGradient(6);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 12;
                this.applyGradient(12);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 10;
                this.applyGradient(10);
                break;
            case R.id.btn_tealgreycolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 4;
                this.applyGradient(4);
                break;
            case R.id.btn_rainbowcolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 0;
                this.applyGradient(0);
                break;
            case R.id.btn_redbluecolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 2;
                this.applyGradient(2);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 11;
                this.applyGradient(11);
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 3;
                this.applyGradient(3);
                break;
            // Swaps the single-color palette for the multi-color one only when the single-color
            // palette is currently showing; otherwise the tap does nothing.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if(layout_colorplatte.getVisibility()==View.VISIBLE)
                {
                    layout_colorplatte.setVisibility(View.GONE);
                    layout_multicolorplatte.setVisibility( View.VISIBLE);
                }
                break;
            case R.id.btn_backmulticolorplatterADDTEXT:
                if(layout_multicolorplatte.getVisibility()==View.VISIBLE)
                {
                    layout_multicolorplatte.setVisibility(View.GONE);
                    layout_colorplatte.setVisibility( View.VISIBLE);
                }
                break;
            // Hides the color palette outright, whatever state it is in.
            case R.id.btn_backcolorplatterADDTEXT:
                layout_colorplatte.setVisibility(View.GONE);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 13;
                this.applyGradient(13);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 7;
                this.applyGradient(7);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 8;
                this.applyGradient(8);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                mShaderEnabled = true;
                mShaderPos = 9;
                this.applyGradient(9);
                break;
            // Toggles the color palette; in both branches the pattern and style rows end up hidden.
            case R.id.btn_setcolortext:
                if (this.layout_colorplatte.getVisibility() == View.GONE) {
                    this.layout_colorplatte.setVisibility(View.VISIBLE);
                    this.hscrollview_pattern.setVisibility(View.GONE);
                    this.hscrollview_style.setVisibility(View.GONE);
                } else {
                    this.layout_colorplatte.setVisibility(View.GONE);
                    this.hscrollview_pattern.setVisibility(View.GONE);
                    this.hscrollview_style.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setstyletext:
                // Style and pattern toggles both hide the multi-color palette as well, so at most
                // the chosen row stays visible.
                if (this.hscrollview_style.getVisibility() == View.GONE) {
                    this.hscrollview_pattern.setVisibility(View.GONE);
                    this.layout_colorplatte.setVisibility(View.GONE);
                    this.layout_multicolorplatte.setVisibility(View.GONE);
                    this.hscrollview_style.setVisibility(View.VISIBLE);

                } else {
                    this.hscrollview_style.setVisibility(View.GONE);
                    this.layout_colorplatte.setVisibility(View.GONE);
                    this.layout_multicolorplatte.setVisibility(View.GONE);
                    this.hscrollview_pattern.setVisibility(View.GONE);

                }
                break;

            case R.id.btn_setpatterntext:
                if (this.hscrollview_pattern.getVisibility() == View.GONE) {
                    this.hscrollview_pattern.setVisibility(View.VISIBLE);
                    this.layout_colorplatte.setVisibility(View.GONE);
                    this.layout_multicolorplatte.setVisibility(View.GONE);
                    this.hscrollview_style.setVisibility(View.GONE);
                } else {
                    this.hscrollview_pattern.setVisibility(View.GONE);
                    this.layout_colorplatte.setVisibility(View.GONE);
                    this.layout_multicolorplatte.setVisibility(View.GONE);
                    this.hscrollview_style.setVisibility(View.GONE);

                }
                break;

        }}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the window takes them before the
        // layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);
        findViews();
        mTextColor = txt_previewtext.getCurrentTextColor();
        mActivity = this;
        // The ad is requested only when a network is available, while the listener below is
        // attached in every case.
        boolean networkAvailable=isNetworkAvailable();
        if(networkAvailable){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);}
        mAdView.setAdListener(new AddtextAdListener(this));

        this.addStyleViews();
        this.addColorViews();
        // loadPatterns must come before addPatternViews, which builds one thumbnail per entry
        // already in patternList.
        this.loadPatterns();
        this.addPatternViews();

         setSupportActionBar(toolbar);
        // The toolbar setup runs only when getSupportActionBar() returns non-null after setSupportActionBar.
        if( getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener( new AddtextBackClickListener(this));
        }

        // The preview starts in the first font of FONT_FILES, the same font shown first in the
        // style row.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "style/" +   BitmapUtils.FONT_FILES [0]);
        txt_previewtext.setTypeface(typeface);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the addtext_done item whose selection is handled in onOptionsItemSelected.
        getMenuInflater().inflate( R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            // Packs the preview text and every styling field into the result Intent and closes the
            // screen; the caller must read these exact keys.
            case R.id.addtext_done:
                Intent data = new Intent();
                data.putExtra("TEXT",txt_previewtext.getText().toString());
                // TEXT_COLOR is sent even in gradient or pattern mode, where it holds the last
                // solid color chosen or the preview's own; the ENABLED flags tell the caller which value applies.
                data.putExtra("TEXT_COLOR",mTextColor);
                data.putExtra("TEXT_TYPEFACE_POS",mTypefacePos);
                data.putExtra("TEXT_PATTERN_POS",mPatternPos);
                data.putExtra("TEXT_PATTERN_ENABLED",mPatternEnabled);
                data.putExtra("TEXT_SHADER_POS",mShaderPos);
                data.putExtra("TEXT_SHADER_ENABLED",mShaderEnabled);
                setResult(RESULT_OK, data);
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the preview text, but an empty string keeps the current text instead of blanking the
     * preview; exceptions are printed and the text is left as it was.
     */
    void setPreviewText(String text){

        try {

            // A null argument throws inside the try and is only printed, so the preview keeps its
            // current text.
            if(!text.equals("")) {
                txt_previewtext.setText(text);

            }else{
                String prev_text =txt_previewtext.getText().toString();
                txt_previewtext.setText(prev_text);
            }
        } catch( Exception e) {
            e.printStackTrace();
        }

    }
}
