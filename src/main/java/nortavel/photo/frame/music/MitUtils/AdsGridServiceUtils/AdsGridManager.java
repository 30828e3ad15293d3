/*
 * Fetches a list of promoted apps from a remote service, turns it into GridAppItem objects and
 * hands it to an AdsListener. It also reports first installs and clicks to the same service. The
 * constructor reads the service base URL from LoadMakSekure, adopts the activity as listener if it
 * implements AdsListener, and calls start only when ConnectivityReceiver reports a connection.
 * start sends the download-count report only on the first run, then queues the ads request through
 * AppController. parseAds takes a response body, fills adsList and ends in notifyAdsLoaded, while
 * LoaderClickCountRequest reads activity and clickedPackageName from this manager.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import nortavel.photo.frame.music.MitUtils.ConnectivityReceiver;
import nortavel.photo.frame.music.MitUtils.LoadMakSekure;

public class AdsGridManager {
    /**
     * Key of the boolean flag that records the first run has been seen, kept in the preferences
     * file named after the package.
     */
    private static String installPrefKey = "install_pref";
    /**
     * Last parsed "success" value; notifyAdsLoaded only fires when it is 1.
     */
    private int successFlag = 0;
    String lastResponse = "";
    Activity activity;
    private ArrayList<GridAppItem> adsList;
    /**
     * Set by updateClickCount just before queuing and read when the request body is built, so it
     * names the most recent click.
     */
    String clickedPackageName = "";
    private LoadMakSekure configLoader;
    public AdsListener listener;
    private String baseUrl = "";

    public AdsGridManager(Activity activity) {
        this.activity = activity;
        this.configLoader = new LoadMakSekure(this.activity);
        // Every request URL is this prefix with an endpoint name appended.
        this.baseUrl = this.configLoader.KetchAdsService();
        this.adsList = new ArrayList<>();
        setListener(this.listener);
        // Runs after the line above, so an activity implementing AdsListener becomes the listener;
        // otherwise it stays unset until setListener is called.
        if (activity instanceof AdsListener) {
            this.listener = (AdsListener) activity;
        }
        // Offline, nothing is queued and the caller must call start later.
        if (ConnectivityReceiver.isConnected()) {
            start();
        }
    }

    public void setListener(AdsListener adsListener) {
        this.listener = adsListener;
    }

    private void fetchAds() {
        try {
            LoaderAdsRequest loaderAdsRequest = new LoaderAdsRequest(this, Request.Method.POST, this.baseUrl + AdsApiConstants.GET_AD_PHP, new LoaderAdsResponseListener(this), new LoaderAdsErrorListener(this));
            // Volley reports network and server failures to the error listener; the catch only
            // sees exceptions thrown while building or queuing.
            AppController.getInstance().addToRequestQueue(loaderAdsRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // checkFirstRun sets the flag as it checks, so the download count is sent once for as long
        // as the app's preferences persist.
        if (!checkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Expects an object with an integer "success" and, when it is 1, a "data" array whose entries
     * carry app_name, package_name and app_icon strings. Entries are appended to adsList, so a
     * second response adds to the first. A JSONException stops the loop, but items read before it
     * are kept and still delivered; for example, a two-entry array whose second entry lacks
     * app_icon yields one item.
     */
    final void parseAds(String response) {
        try {
            JSONObject json = new JSONObject(response);
            this.successFlag = json.getInt("success");
            if (this.successFlag == 1) {
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    String appName = item.getString("app_name");
                    String packageName = item.getString("package_name");
                    String appIconUrl = item.getString("app_icon");
                    GridAppItem gridAppItem = new GridAppItem();
                    gridAppItem.setName(appName);
                    gridAppItem.setPackageName(packageName);
                    gridAppItem.setIconUrl(appIconUrl);
                    this.adsList.add(gridAppItem);
                    GridAppItem.setItems(this.adsList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try so the listener hears about whatever was parsed, even after a parse
        // error.
        notifyAdsLoaded();
    }

    private void notifyAdsLoaded() {
        // Delivers only when the last response succeeded and at least one item was collected.
        if (this.successFlag == 1 && this.adsList.size() > 0) {
            if (this.adsList != null) {
                this.listener.onAdsLoaded(this.adsList);
            }
        }
    }

    /**
     * Records which package was tapped, then queues a POST that sends it with this app's package
     * name.
     */
    public void updateClickCount(String packageName) {
        this.clickedPackageName = packageName;
        try {
            LoaderClickCountRequest loaderClickCountRequest = new LoaderClickCountRequest(this, Request.Method.POST, this.baseUrl + "updatecount.php", new LoaderClickCountResponseListener(this), new LoaderClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(loaderClickCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateDownloadCount() {
        try {
            LoaderDownloadCountRequest loaderDownloadCountRequest = new LoaderDownloadCountRequest(this, Request.Method.POST, this.baseUrl + "updatedownloadcount.php", new LoaderDownloadCountResponseListener(this), new LoaderDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(loaderDownloadCountRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // returns whether the install flag was already set, setting it on the first call
    private boolean checkFirstRun() {
        // Preferences live in a file named after the package, private to the app.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences(this.activity.getPackageName(), Context.MODE_PRIVATE);
        boolean ranBefore = sharedPreferences.getBoolean(installPrefKey, false);
        if (!ranBefore) {
            sharedPreferences.edit().putBoolean(installPrefKey, true).apply();
        }
        return ranBefore;
    }

    public interface AdsListener {
        void onAdsLoaded(ArrayList<GridAppItem> appList);
    }
}
