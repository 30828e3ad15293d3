/*
 * Robolectric tests of the promoted-apps flows against the AdsServer that TestSupport starts: the
 * launcher grid, its exit dialog, the trending screen online and offline, and the single install
 * post. Each test builds a screen and lets TestSupport.waitFor run the main looper until network
 * work lands. It then checks the started intents and what the server recorded: getad.php requests
 * with their ad type, click counts and install counts. Every test shares the server, so counts are
 * compared with a value read at the start of the test, not with fixed numbers.
 */
package nortavel.photo.frame.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.GridAppItem;
import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import nortavel.photo.frame.music.activity.StartActivity;
import standin.ads.AdsServer;

/** The promoted-apps grids of the launcher, the exit dialog and the trending screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private static final String PACKAGE = "nortavel.photo.frame.music";
    /**
     * One server for the whole run; its counts and request list keep growing across tests.
     */
    private final AdsServer ads = TestSupport.ads();

    /** Waits for the grid's apps, taps the first and checks the click count and the store page. */
    private void tapFirstApp(Activity activity, GridView grid) {
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, grid.getVisibility());
        String tapped = ((GridAppItem) grid.getAdapter().getItem(0)).getPackageName();
        // Baseline for this package, since other tests may already have clicked it.
        int clicks = ads.clicks(tapped);
        // performItemClick calls the grid's OnItemClickListener with position 0, the same path a
        // real tap takes.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The count is posted on a background thread, so the test waits for the server to record
        // it instead of checking at once.
        TestSupport.waitFor(() -> ads.clicks(tapped) == clicks + 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=" + tapped));
    }

    private boolean asked(String adType) {
        // True when any recorded request went to getad.php with this ad type and this app's
        // package.
        return ads.requests().stream().anyMatch(r -> r.contains("getad.php")
                && r.contains("adtype=" + adType) && r.contains("packagename=" + PACKAGE));
    }

    @Test
    public void launcherGridComesFromAdTypeOneAndTapCountsClick() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        tapFirstApp(activity, activity.findViewById(R.id.ads_gridview));
        assertTrue(asked("1"));
    }

    @Test
    public void installCountIsPostedOnceAcrossAdsFlows() {
        int installs = ads.installs(PACKAGE);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Building the launcher posts exactly one install.
        TestSupport.waitFor(() -> ads.installs(PACKAGE) == installs + 1);
        GridView grid = activity.findViewById(R.id.ads_gridview);
        TestSupport.waitFor(() -> grid.getAdapter() != null);

        Activity trending = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        GridView trendingGrid = trending.findViewById(R.id.ads_gridview);
        TestSupport.waitFor(() -> trendingGrid.getAdapter() != null);
        // Opening the trending screen after the launcher leaves the install count where it was.
        assertEquals(installs + 1, ads.installs(PACKAGE));
    }

    @Test
    public void exitDialogShowsAdTypeTwoAndItsButtonsWork() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, here the exit dialog from
        // onBackPressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapFirstApp(activity, dialog.findViewById(R.id.ads_gridview));
        assertTrue(asked("2"));

        dialog.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());

        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A second back press shows a new dialog, so the latest one is fetched again before
        // tapping yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trendingGridComesFromAdTypeFourAndTapCountsClick() {
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        // With a connection present, the offline layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        tapFirstApp(activity, activity.findViewById(R.id.ads_gridview));
        assertTrue(asked("4"));
        // Besides the ad list, the screen must have sent an updatecount.php request naming this
        // app as the source package.
        assertTrue(ads.requests().stream().anyMatch(r -> r.contains("updatecount.php")
                && r.contains("frompackagename=" + PACKAGE)));

        activity.findViewById(R.id.btn_Adsback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trendingOfflineShowsOfflineLayoutAndAsksNothing() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        int requests = ads.requests().size();
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
        // Comparing sizes before and after shows the offline screen sent nothing.
        assertEquals(requests, ads.requests().size());
    }
}
