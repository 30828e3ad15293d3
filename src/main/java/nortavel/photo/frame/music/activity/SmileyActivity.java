/*
 * Lets the user pick one smiley from eight categories and returns that choice to the calling
 * screen. Each category button installs a new SmileyAdapter over a different AppConstants array
 * and clears the current selection. SmileyGridItemClickListener writes the tapped position into
 * hasSelection and selectedPosition, and getView reads selectedPosition to highlight that cell.
 * The done menu item returns the category code and position in the result intent, or shows a toast
 * if nothing is selected. A banner ad is requested only when a network is available.
 */
package nortavel.photo.frame.music.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.standlib.imagetasklib.bitmaputils.ToastUtils;

import app.util.AppConstants;
import app.util.BitmapUtils;
import nortavel.photo.frame.music.R;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    Toolbar toolbar;
    AdView adView;
    ImageView cakeButton;
    ImageView cartoonButton;
    ImageView comicButton;
    ImageView emojiButton;
    ImageView faceButton;
    ImageView flowerButton;
    ImageView glassButton;
    ImageView loveButton;
    /**
     * Set true only by the grid click listener and cleared on every category change; the done
     * action returns a result only while this is true.
     */
    boolean hasSelection = false;
    GridView gridView;
    SmileyAdapter adapter;
    /**
     * -1 means no cell is picked. getView compares each position against this value, so it must be
     * reset whenever the adapter changes.
     */
    int selectedPosition = -1;
    /**
     * Holds the codes "1" to "8", matching the button order in onClick. It is returned with the
     * position so the pair identifies one smiley.
     */
    String category = "";

    /**
     * Grid adapter over drawable resource ids. getItem and getItemId return placeholder values, so
     * clicks are resolved by position alone.
     */
    public class SmileyAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        ImageView imageView;
        Integer[] smileyIds;

        /**
         * Keeps the id array by reference; getCount is its length, so an empty array gives an
         * empty grid.
         */
        SmileyAdapter(Context c, Integer[] ids) {
            this.inflater = LayoutInflater.from(c);
            this.context = c;
            this.smileyIds = ids;
        }

        @Override
        public int getCount() {
            return this.smileyIds.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Falls back to the system inflater service if the field was ever left null.
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Recycled cells are reused, so both branches below must set the background and
            // selected state, or a reused cell would keep an old highlight.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.grid_smiley_row, null);
            }
            // For example, with selectedPosition 3 only the cell at position 3 gets
            // smiley_selector; every other cell is reset to a plain background.
            if (SmileyActivity.this.selectedPosition != position) {
                convertView.setBackgroundColor(Color.TRANSPARENT);
                convertView.setSelected(false);
            } else {
                convertView.setBackgroundResource(R.drawable.smiley_selector);
                convertView.setSelected(true);
            }
            imageView = (ImageView) convertView.findViewById(R.id.img_gridsmiley);
            // Decodes the drawable on every bind, sampled toward 160 by 160, so scrolling decodes
            // each cell again rather than reusing an earlier bitmap.
            Bitmap myBitmap = BitmapUtils.decodeSampledBitmap(SmileyActivity.this.getResources(), this.smileyIds[position], 160, 160);
            imageView.setImageBitmap(myBitmap);
            return convertView;
        }
    }



    private void initViews() {
        this.adView = (AdView) findViewById(R.id.banner_adView);
        this.toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        this.gridView = (GridView) findViewById(R.id.gridview_smiley);
        this.cakeButton = (ImageView) findViewById(R.id.btn_cakeSMILEY);
        this.cartoonButton = (ImageView) findViewById(R.id.btn_cartoonSMILEY);
        this.comicButton = (ImageView) findViewById(R.id.btn_comicSMILEY);
        this.emojiButton = (ImageView) findViewById(R.id.btn_emojiSMILEY);
        this.faceButton = (ImageView) findViewById(R.id.btn_faceSMILEY);
        this.flowerButton = (ImageView) findViewById(R.id.btn_flowerSMILEY);
        this.glassButton = (ImageView) findViewById(R.id.btn_glassSMILEY);
        this.loveButton = (ImageView) findViewById(R.id.btn_loveSMILEY);
        this.cakeButton.setOnClickListener(this);
        this.cartoonButton.setOnClickListener(this);
        this.comicButton.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.faceButton.setOnClickListener(this);
        this.flowerButton.setOnClickListener(this);
        this.glassButton.setOnClickListener(this);
        this.loveButton.setOnClickListener(this);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; a null
     * active network info yields false.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // All eight branches follow one pattern: store the category code, clear the selection, and
        // install a new adapter over that category's array. The selection is cleared first because
        // the new adapter reads selectedPosition when it first lays out its cells.
        switch (view.getId()) {
            case R.id.btn_cakeSMILEY:
                this.category = "1";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.CAKE_SMILEYS));
                return;
            case R.id.btn_cartoonSMILEY:
                this.category = "2";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.CARTOON_SMILEYS));
                return;
            case R.id.btn_comicSMILEY:
                this.category = "3";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.COMIC_SMILEYS));
                return;
            case R.id.btn_emojiSMILEY:
                this.category = "4";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.EMOJI_SMILEYS));
                return;
            case R.id.btn_faceSMILEY:
                this.category = "5";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.FACE_SMILEYS));
                return;
            case R.id.btn_flowerSMILEY:
                this.category = "6";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.FLOWER_SMILEYS));
                return;
            case R.id.btn_glassSMILEY:
                this.category = "7";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.GLASS_SMILEYS));
                return;
            case R.id.btn_loveSMILEY:
                this.category = "8";
                this.selectedPosition = -1;
                this.hasSelection = false;
                this.gridView.setAdapter(new SmileyAdapter(getApplicationContext(), AppConstants.LOVE_SMILEYS));
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        initViews();
        this.activity = this;
        // The banner request is made only when online, but the ad listener is attached either way.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adView.loadAd(adRequest);
        }
        this.adView.setAdListener(new SmileyAdListener(this));
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD SMILEY");
            this.toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            this.toolbar.setNavigationOnClickListener(new SmileyBackClickListener(this));
        }
        // The opening state matches pressing the cake button: category "1" with CAKE_SMILEYS and
        // no selection.
        this.category = "1";
        this.adapter = new SmileyAdapter(getApplicationContext(), AppConstants.CAKE_SMILEYS);
        this.gridView.setAdapter(this.adapter);
        // The item listener writes straight into this activity's hasSelection and selectedPosition
        // fields.
        this.gridView.setOnItemClickListener(new SmileyGridItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.smiley_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.smiley_done:
                // Without a selection, the toast is shown and the screen stays open; the menu
                // event is still consumed by returning true.
                if (this.hasSelection) {
                    Intent intent = new Intent();
                    // The extra keys, including the spelling CATAGORY_NAME, must match whatever
                    // the caller reads; renaming them on only one side breaks the handoff.
                    intent.putExtra("CATAGORY_NAME", this.category);
                    intent.putExtra("SELECT_SMILEY_POSITION", this.selectedPosition);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                ToastUtils.showToast(getApplicationContext(), "Select Atleast 1 Smiley");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
