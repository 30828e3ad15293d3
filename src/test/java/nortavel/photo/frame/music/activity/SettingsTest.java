/*
 * Checks the settings screen by tapping its buttons and reading back each started intent: the
 * rate, more-apps and privacy links by their data, and four share buttons by action and target
 * package. The promoted-apps grid fills asynchronously from the AdsServer that TestSupport
 * provides, which records requests and clicks per package; tapping a grid item must add exactly
 * one click and open that package's store page. With no active network, links start nothing. Back
 * shows the already loaded interstitial and finishes the screen.
 */
package nortavel.photo.frame.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppItem;
import nortavel.photo.frame.music.R;
import nortavel.photo.frame.music.TestSupport;
import standin.ads.AdsServer;

/** The settings screen: links, shares, its promoted-apps grid and back through the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Taken when the test instance is built, before any screen in that test is set up.
     */
    private final AdsServer ads = TestSupport.ads();

    /**
     * Clicks the view and returns the next started intent, or null when the tap started nothing;
     * offlineLinksDoNothing relies on that null.
     */
    private static Intent tap(SettingsActivity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void linksSharesAndGridOpenTheirPages() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The rate link's data must end with this app's own package id.
        assertTrue(tap(screen, R.id.btn_ratenowST).getDataString().endsWith("id=nortavel.photo.frame.music"));
        assertEquals(screen.getString(R.string.developer_page_url), tap(screen, R.id.btn_moreappsST).getDataString());
        assertEquals(screen.getString(R.string.privacy_policy_url), tap(screen, R.id.btn_privacyST).getDataString());
        assertEquals(screen.getString(R.string.privacy_policy_url), tap(screen, R.id.privacy).getDataString());
        // Parallel arrays: share button i must send ACTION_SEND to packages[i].
        int[] shares = {R.id.btn_facebookST, R.id.btn_twitterST, R.id.btn_whatsappST, R.id.btn_instagramST};
        String[] packages = {"com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.instagram.android"};
        for (int i = 0; i < shares.length; i++) {
            Intent share = tap(screen, shares[i]);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
        }

        GridView grid = screen.findViewById(R.id.ads_gridview);
        // The grid's adapter is set only after the ad server answers, so the test polls before
        // reading it.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_adsview_setting).getVisibility());
        // The grid request must hit getad.php with adtype=3.
        assertTrue(ads.requests().stream().anyMatch(r -> r.contains("getad.php") && r.contains("adtype=3")));
        String tapped = ((GridAppItem) grid.getAdapter().getItem(0)).getPackageName();
        // The count is taken before the tap, so the wait checks for exactly one more click for
        // that package.
        int clicks = ads.clicks(tapped);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        TestSupport.waitFor(() -> ads.clicks(tapped) == clicks + 1);
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("id=" + tapped));
    }

    @Test
    public void offlineLinksDoNothing() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With no active network the taps below must start no activity.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertNull(tap(screen, R.id.btn_ratenowST));
        assertNull(tap(screen, R.id.btn_facebookST));
    }

    @Test
    public void backShowsTheLoadedInterstitialThenCloses() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // setup has already loaded the interstitial. Back shows it, which uses it up so isLoaded
        // turns false, and the screen finishes.
        assertTrue(screen.interstitialAd.isLoaded());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(screen.interstitialAd.isLoaded());
    }
}
