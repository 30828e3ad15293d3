/*
 * Builds a settings screen with rate, more-apps and social-share buttons, a grid of promoted apps,
 * and an optional interstitial ad. onCreate inflates the layout, wires the buttons through
 * initViews, then creates AdsManager and an InterstitialAd. The interstitial gets a unit id, a
 * listener and its first request only when the isAdVisible resource flag is true. AdsManager
 * results arrive through onAdsLoaded, which binds the grid. While an interstitial is ready,
 * pressing back shows the ad and does not call finish.
 */
package nortavel.photo.frame.music.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import app.util.ShareHelper;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.AdsManager;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppAdapter;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppItem;
import nortavel.photo.frame.music.MitUtils.AdsLinkHelper;
import nortavel.photo.frame.music.MitUtils.ConnectivityReceiver;
import nortavel.photo.frame.music.MitUtils.UnderlineTextView;
import nortavel.photo.frame.music.R;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsManager.AdsLoadedListener {
    /**
     * Same object as this, assigned in onCreate after initViews; the click handlers pass it to the
     * share and link helpers, so it is null until onCreate reaches that assignment.
     */
    Activity activity;
    LinearLayout adsViewLayout;
    RelativeLayout adsTextLayout;
    GridView adsGridView;
    /**
     * Created in onCreate with this activity, which implements AdsManager.AdsLoadedListener so
     * that onAdsLoaded can receive the app list.
     */
    AdsManager adsHelper;
    /**
     * Always constructed in onCreate, but given an ad unit, a listener and a request only when
     * isAdVisible is true; otherwise back falls through to finish.
     */
    InterstitialAd interstitialAd;
    Toolbar toolbar;
    TextView rateNowButton;
    TextView privacyButton;
    LinearLayout moreAppsButton;
    ImageView facebookButton;
    ImageView whatsappButton;
    ImageView twitterButton;
    ImageView instagramButton;
    UnderlineTextView privacyView;

    /**
     * Looks up every view from the inflated layout and makes this activity the click handler for
     * the rate, more-apps and four share buttons; the privacy button gets its own listener. It
     * must run after setContentView, or findViewById returns null and the setOnClickListener calls
     * throw.
     */
    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        this.rateNowButton = (TextView) findViewById(R.id.btn_ratenowST);
        this.moreAppsButton = (LinearLayout) findViewById(R.id.btn_moreappsST);
        this.privacyButton = (TextView) findViewById(R.id.btn_privacyST);
        this.facebookButton = (ImageView) findViewById(R.id.btn_facebookST);
        this.twitterButton = (ImageView) findViewById(R.id.btn_twitterST);
        this.whatsappButton = (ImageView) findViewById(R.id.btn_whatsappST);
        this.instagramButton = (ImageView) findViewById(R.id.btn_instagramST);
        this.adsViewLayout = (LinearLayout) findViewById(R.id.layout_adsview_setting);
        this.adsGridView = (GridView) findViewById(R.id.ads_gridview);
        this.adsTextLayout = (RelativeLayout) findViewById(R.id.layout_adstext);
        this.rateNowButton.setOnClickListener(this);
        this.moreAppsButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.twitterButton.setOnClickListener(this);
        this.whatsappButton.setOnClickListener(this);
        this.instagramButton.setOnClickListener(this);
        this.privacyButton.setOnClickListener(new SettingsPrivacyClickListener(this));
    }

    /**
     * Builds a fresh request on the shared interstitialAd. onCreate calls it only after the unit
     * id and listener are set. It is not private, so other classes in this package can call it
     * too.
     */
    final void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial replaces the exit: the ad is shown and this method does not finish
        // the activity.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch first checks ConnectivityReceiver.isConnected and silently does nothing
        // while offline. Ids not listed here fall to default and are ignored.
        switch (view.getId()) {
            case R.id.btn_facebookST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareHelper.shareToFacebook(this.activity);
                    return;
                }
                return;
            case R.id.btn_instagramST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareHelper.shareToInstagram(this.activity);
                    return;
                }
                return;
            case R.id.btn_moreappsST:
                if (ConnectivityReceiver.isConnected()) {
                    AdsLinkHelper.openMoreApps(this.activity);
                    return;
                }
                return;
            case R.id.btn_ratenowST:
                if (ConnectivityReceiver.isConnected()) {
                    AdsLinkHelper.rateApp(this.activity);
                    return;
                }
                return;
            case R.id.btn_twitterST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareHelper.shareToTwitter(this.activity);
                    return;
                }
                return;
            case R.id.btn_whatsappST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareHelper.shareToWhatsApp(this.activity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks views up by id.
        setContentView(R.layout.activity_settings);
        initViews();
        // Assigned after initViews; this works because the listeners read the field only on a
        // later click, never during setup.
        this.activity = this;
        this.adsHelper = new AdsManager(this.activity);
        this.interstitialAd = new InterstitialAd(this);
        // The resource flag decides whether any interstitial request is made at all.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            this.interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            this.interstitialAd.setAdListener(new SettingsAdListener(this));
            loadInterstitialAd();
        }
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            this.toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            this.toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        }
        // This privacy view is separate from btn_privacyST and has its own listener class, so the
        // two privacy entries are handled independently.
        this.privacyView = (UnderlineTextView) findViewById(R.id.privacy);
        this.privacyView.setOnClickListener(new SettingsPrivacyTextClickListener(this));
    }

    @Override
    public void onAdsLoaded(ArrayList<GridAppItem> appList) {
        // A null list leaves the ad section as the layout defined it; any non-null list, even an
        // empty one, changes the layout, grid and header visibility and binds the adapter.
        if (appList != null) {
            this.adsViewLayout.setVisibility(View.VISIBLE);
            this.adsGridView.setVisibility(View.VISIBLE);
            this.adsTextLayout.setVisibility(View.VISIBLE);
            this.adsGridView.setAdapter(new GridAppAdapter(this.activity, R.layout.ads_griditem, appList));
            // The item listener gets the same list as the adapter, so a tapped position maps to
            // the item that was drawn there.
            this.adsGridView.setOnItemClickListener(new SettingsAdsItemClickListener(this, appList));
        }
    }
}
