/*
 * Builds the exit dialog and fills its ad grid from a remote service. showBackDialog inflates the
 * layout, keeps the grid views in fields, resets adItems and, when online, calls requestAds, which
 * may report a download and then posts the ad request. AdsSuccessListener passes the reply to
 * parseAds, which fills adItems and calls showAdGrid to bind them. A grid tap goes through
 * updateClickCount, which stores clickedPackage for UpdateCountRequest to read. The base URL comes
 * from the native loader in the constructor.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import nortavel.photo.frame.music.MitUtils.ConnectivityReceiver;
import nortavel.photo.frame.music.MitUtils.LoadMakSekure;
import nortavel.photo.frame.music.MitUtils.UnderlineTextView;
import nortavel.photo.frame.music.R;

public class AdsDialogController {
    Activity activity;
    RelativeLayout adsTextLayout;
    /**
     * Replaced by each showBackDialog and filled by parseAds; AdItemClickListener indexes it by
     * grid position, so it must match the adapter's order.
     */
    ArrayList<GridAppItem> adItems;
    private static String TAG_PREF_KEY = "install_pref";
    private LoadMakSekure secureLoader;
    private ListView listView;
    private GridView gridView;
    /**
     * Last success value parsed; showAdGrid binds the grid only when it is 1.
     */
    private int successCode = 0;
    String responseText = "";
    /**
     * Read by UpdateCountRequest when Volley builds the request body.
     */
    String clickedPackage = "";
    /**
     * Endpoint file names are appended to it with no separator added.
     */
    private String baseUrl = "";
    UnderlineTextView privacyText;


    public AdsDialogController(Activity activity) {
        this.activity = activity;
        secureLoader = new LoadMakSekure(activity);
        baseUrl = secureLoader.KetchAdsService();
    }

    /**
     * The download count is sent only while the install flag is not yet set, so once per install.
     */
    private void requestAds() {
        if (!isFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    private void showAdGrid() {
        // Returns early when the reply failed, held no items, or no dialog has been built yet.
        // With success 1 and three items, both views are shown.
        if (!(successCode == 1 && adItems.size() > 0) || gridView == null) {
            return;
        } else {
            gridView.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
        }
        // A new adapter is built each time, bound to the same list parseAds filled.
        GridAppAdapter adapter = new GridAppAdapter(activity,
                R.layout.ads_griditem, adItems);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdItemClickListener(this));
    }

    private void updateDownloadCount() {
        try {
            String updateUrl = baseUrl + "updatedownloadcount.php";
            PackageNameRequest request = new PackageNameRequest(this,
                    Request.Method.POST,
                    updateUrl,
                    new UpdateDownloadSuccessListener(this),
                    new UpdateDownloadErrorListener(this));
            // If AppController has not run onCreate, getInstance is null and the catch absorbs the
            // failure, so no request goes out.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchAds() {
        try {
            String adUrl = baseUrl + AdsApiConstants.GET_AD_PHP;
            AdsRequest request = new AdsRequest(this,
                    Request.Method.POST,
                    adUrl,
                    new AdsSuccessListener(this),
                    new AdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns whether the install flag was already stored, storing it if it was not.
    private boolean isFirstRun() {
        // The preferences file is named after the app's package.
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean ranBefore = prefs.getBoolean(TAG_PREF_KEY, false);

        if (!ranBefore) {
            // apply updates the in-memory value at once, so later calls in this process already
            // read true.
            prefs.edit().putBoolean(TAG_PREF_KEY, true).apply();
        }

        return ranBefore;
    }

    public void showBackDialog() {

        Dialog onBackDialog = new Dialog(activity);
        onBackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View promptView = inflater.inflate(R.layout.layout_onbackdialog, null);
        ImageView no = (ImageView) promptView.findViewById(R.id.btn_no_backadsdialog);
        ImageView yes = (ImageView) promptView.findViewById(R.id.btn_yes_backadsdialog);
        adsTextLayout = (RelativeLayout) promptView.findViewById(R.id.layout_adstext);
        gridView = (GridView) promptView.findViewById(R.id.ads_gridview);

        onBackDialog.setContentView(promptView);
        // Back presses and outside taps do nothing, so only the no and yes buttons close the
        // dialog.
        onBackDialog.setCancelable(false);
        onBackDialog.setCanceledOnTouchOutside(false);
        onBackDialog.show();
        // Copies the shown window's attributes, then sets full width while the height follows the
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(onBackDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onBackDialog.getWindow().setAttributes(layoutParams);
        // Reset before any request so parseAds appends to an empty list.
        adItems = new ArrayList<>();

        // When offline, no request is made and showAdGrid never runs for this dialog.
        if (ConnectivityReceiver.isConnected()) {
            requestAds();
        }

        no.setOnClickListener(new DismissDialogListener(this, onBackDialog));
        yes.setOnClickListener(new ExitDialogListener(this, onBackDialog));


        privacyText = (UnderlineTextView) promptView.findViewById(R.id.privacy);
        privacyText.setOnClickListener(new PrivacyClickListener(this));


    }


    /**
     * Reads success and, when it is 1, turns each data entry into a GridAppItem. A JSON error
     * stops the loop but keeps the items already added. showAdGrid still runs, so a partial list
     * can appear.
     */
    final void parseAds(String response) {
        try {
            int i = 0;
            JSONObject jsonObject = new JSONObject(response);
            successCode = jsonObject.getInt("success");
            if (successCode == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                while (i < jsonArray.length()) {
                    JSONObject appJson = jsonArray.getJSONObject(i);
                    String appName = appJson.getString("app_name");
                    String packageId = appJson.getString("package_name");
                    String appIcon = appJson.getString("app_icon");
                    GridAppItem item = new GridAppItem();
                    item.setName(appName);
                    item.setPackageName(packageId);
                    item.setIconUrl(appIcon);
                    adItems.add(item);
                    // Passes the same growing list after each addition, so the last call covers
                    // every parsed item.
                    GridAppItem.setItems(adItems);
                    i++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showAdGrid();
    }

    /**
     * Stores the package before queueing because UpdateCountRequest reads clickedPackage only when
     * Volley builds the body.
     */
    public void updateClickCount(String packageName) {
        clickedPackage = packageName;
        try {
            String updateUrl = baseUrl + "updatecount.php";
            UpdateCountRequest request = new UpdateCountRequest(this,
                    Request.Method.POST,
                    updateUrl,
                    new UpdateCountSuccessListener(this),
                    new UpdateCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
