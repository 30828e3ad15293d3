/*
 * Pages through the saved pictures of the creations folder, starting at the one tapped in
 * CreationActivity. The delete control removes the picture now shown after a confirm dialog; back
 * shows the interstitial when one is loaded, then returns to the creations list.
 */
package nortavel.photo.frame.music.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import nortavel.photo.frame.music.R;

public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The pictures being paged, in CreationActivity's order, so the "position" extra indexes the
     * tapped one.
     */
    static String[] filePaths = new String[0];
    String folderPath;
    /**
     * Index in filePaths of the picture shown, which delete removes.
     */
    int currentPosition;
    ViewPager viewPager;
    View deleteButton;
    AdView adView;
    InterstitialAd interstitialAd;

    /**
     * One page: the picture at the "path" argument, loaded with Glide.
     */
    public static class Fragment_comman extends Fragment {
        ImageView imageView;

        static Fragment_comman newInstance(String path) {
            Fragment_comman fragment = new Fragment_comman();
            Bundle args = new Bundle();
            args.putString("path", path);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_creation_view, container, false);
            this.imageView = view.findViewById(R.id.img_creation_view);
            Glide.with(this).load(getArguments().getString("path")).listener(new CreationViewGlideListener(this)).into(this.imageView);
            return view;
        }
    }

    /**
     * One Fragment_comman per path of filePaths.
     */
    class CreationPagerAdapter extends FragmentStatePagerAdapter {
        CreationPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return Fragment_comman.newInstance(filePaths[position]);
        }

        @Override
        public int getCount() {
            return filePaths.length;
        }
    }

    /**
     * Lists the folder again and shows the picture at position, or the last one.
     */
    final void showPictures(int position) {
        filePaths = CreationActivity.listCreations(this.folderPath);
        this.viewPager.setAdapter(new CreationPagerAdapter(getSupportFragmentManager()));
        this.viewPager.setCurrentItem(Math.min(position, filePaths.length - 1));
        updatePreview();
    }

    /**
     * Makes the page now shown the current item.
     */
    final void updatePreview() {
        this.currentPosition = this.viewPager.getCurrentItem();
    }

    /**
     * Deletes the picture shown; the screen closes when none is left.
     */
    final void deleteCurrentItem() {
        new File(filePaths[this.currentPosition]).delete();
        showPictures(this.currentPosition);
        if (filePaths.length == 0) {
            finish();
        }
    }

    /**
     * Returns to the creations list, reusing the one already in the back stack.
     */
    final void navigateAfterAd() {
        Intent intent = new Intent(this, CreationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_delete_creation_view) {
            new AlertDialog.Builder(this)
                    .setTitle("Delete")
                    .setMessage("Delete this picture?")
                    .setPositiveButton("DELETE", new CreationViewDeleteConfirmListener(this))
                    .setNegativeButton("CANCEL", new CreationViewDismissListener(this))
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown first; CreationViewAdCloseListener then leaves as below.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
            navigateAfterAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_view);
        this.viewPager = findViewById(R.id.viewpager_creation);
        this.deleteButton = findViewById(R.id.btn_delete_creation_view);
        this.adView = findViewById(R.id.banner_adView);
        this.deleteButton.setOnClickListener(this);
        this.viewPager.addOnPageChangeListener(new CreationViewPageChangeListener(this));
        this.folderPath = getIntent().getStringExtra("filepath");
        showPictures(getIntent().getIntExtra("position", 0));
        this.adView.setAdListener(new CreationViewAdListener(this));
        this.adView.loadAd(new AdRequest.Builder().build());
        this.interstitialAd = new InterstitialAd(this);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            this.interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            this.interstitialAd.setAdListener(new CreationViewAdCloseListener(this));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
