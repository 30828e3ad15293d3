/*
 * Screen that fetches promoted apps and shows them in a grid, with a back button and a privacy
 * link. onCreate reads the base URL from LoadMakSekure and, when connected, runs initAds. initAds
 * sends a download count on first launch only, then posts the ad request. parseAdsResponse turns a
 * JSON reply into adsItems and calls showGrid, which attaches a GridAppAdapter and an item click
 * listener. Tapping an item calls sendClickCount and opens that package. The request and listener
 * helpers read activity, adsItems and clickedPackage and write lastResponse.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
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

public class TrendingAppActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; the request helpers reach the package name through it.
     */
    Activity activity;
    /**
     * Same key and same preferences file as AdsManager, so a download count sent by either one is
     * not sent again by the other.
     */
    private static String installPrefKey = "install_pref";
    /**
     * Filled by parseAdsResponse and indexed by position in TrendingItemClickListener, so its
     * order must match the adapter's.
     */
    ArrayList<GridAppItem> adsItems;

    UnderlineTextView privacyText;
    RelativeLayout adsTextLayout;

    private GridView gridView;

    /**
     * Last success value from the server; showGrid shows nothing unless it is 1.
     */
    private int successCode=0;
    String lastResponse = "";
    /**
     * Package for the click-count request, set by sendClickCount before queueing.
     */
    String clickedPackage = "";
    private String baseUrl= "";

    private LoadMakSekure loader;

    private boolean checkInstallPref(){

        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean previouslyStarted = pref.getBoolean(installPrefKey, false);
        // Only the first call sees false, and it writes true, so every later call returns true.
        if(!previouslyStarted) {
            pref.edit().putBoolean(installPrefKey, true).apply();
        }
        return previouslyStarted;

    }

    private void loadAds(){
        try{
            // Plain concatenation: a base ending in /api/ gives /api/getad.php, so the separator
            // must already be in baseUrl.
            String url = baseUrl+AdsApiConstants.GET_AD_PHP;

            TrendingAdsRequest adsRequest=new TrendingAdsRequest(this, Request.Method.POST,
                    url,new TrendingResponseListener(this),new TrendingAdsErrorListener(this));

            AppController.getInstance().addToRequestQueue(adsRequest);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initAds(){
        // The download count goes only on first launch, while the ad request goes on every
        // creation.
        if(!checkInstallPref()){
            sendDownloadCount();

        }
        loadAds();
    }

    private void showGrid(){

        boolean hasData=false;
        // Requires success 1 and at least one item; a successful reply with an empty data array
        // shows nothing.
        if(successCode==1 && adsItems.size()>0){
            hasData = true;
        }
        if(hasData){
            if(gridView!=null) {
                gridView.setVisibility(View.VISIBLE);
                // The text layout is shown together with the grid, so both views must exist in
                // activity_trendind_app.
                adsTextLayout.setVisibility(View.VISIBLE);
                // The adapter is built over the adsItems list object itself, not a copy.
                GridAppAdapter adapter = new GridAppAdapter(activity, R.layout.ads_griditem, adsItems);
                gridView.setAdapter(adapter);
                // The click listener maps a tapped position back to adsItems.
                gridView.setOnItemClickListener(new TrendingItemClickListener(this));
            }
        }
    }

    /**
     * Fire-and-forget; the reply is only stored in lastResponse and errors are ignored.
     */
    private void sendDownloadCount(){
        try{
            String url = baseUrl+"updatedownloadcount.php";

            DownloadCountRequest downloadCountRequest=new DownloadCountRequest(this,
                    Request.Method.POST,
                    url,
                    new DownloadCountResponseListener(this),
                    new DownloadCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(downloadCountRequest);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout is set before the findViewById calls below, which would return null
        // otherwise.
        setContentView(R.layout.activity_trendind_app);
        // Set before LoadMakSekure and any request, so helpers that read activity.activity see
        // this screen.
        this.activity = this;

        loader =  new LoadMakSekure(activity);

        baseUrl = loader.KetchAdsService();


        ImageView btn_Adsback=(ImageView)findViewById(R.id.btn_Adsback);
        RelativeLayout no_intrnet_layout=(RelativeLayout)findViewById(R.id.no_internet_layout);

        adsTextLayout = (RelativeLayout) findViewById(R.id.layout_adstext);
        gridView = (GridView) findViewById(R.id.ads_gridview);
        adsItems = new ArrayList<>();

        // Offline, only the no-internet panel is shown and no request is queued.
        if(ConnectivityReceiver.isConnected()){
            no_intrnet_layout.setVisibility(View.GONE);
            initAds();
        }else {
            no_intrnet_layout.setVisibility(View.VISIBLE);

        }

        btn_Adsback.setOnClickListener(new FinishClickListener(this));

        privacyText = (UnderlineTextView) findViewById(R.id.privacy);
        privacyText.setOnClickListener(new TrendingPrivacyClickListener(this));

    }


    void parseAdsResponse(String response){

        try {
            JSONObject res = new JSONObject(response);
            // A missing or non-integer success throws and jumps to showGrid with successCode
            // unchanged.
            successCode = res.getInt("success");

            if(successCode==1) {

                // Each element must have app_name, package_name and app_icon; the first one
                // missing a key ends the loop, keeping earlier items.
                JSONArray data = res.getJSONArray("data");
                for (int i=0; i<data.length();i++) {

                    JSONObject item = data.getJSONObject(i);

                    String appName = item.getString("app_name");
                    String packageName = item.getString("package_name");
                    String appIconUrl = item.getString("app_icon");


                    GridAppItem gridAppItem = new GridAppItem();
                    gridAppItem.setName(appName);
                    gridAppItem.setPackageName(packageName);
                    gridAppItem.setIconUrl(appIconUrl);


                    adsItems.add(gridAppItem);
                    // Publishes this same list to the static GridAppItem slot, once per iteration.
                    GridAppItem.setItems(adsItems);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a parse error: with success 1 and three items where the third lacks
        // app_icon, two cells are shown.
        showGrid();
    }

    public void sendClickCount(String packageName){

        // TrendingRequest receives no package argument, so the clicked package travels to it
        // through this field.
        clickedPackage = packageName;
        try{
            // The URL is the same base plus a script name, as in loadAds.
            String url = baseUrl+"updatecount.php";

            TrendingRequest trendingRequest=new TrendingRequest(this,
                            Request.Method.POST,
                             url,
                            new TrendingSuccessListener(this),
                             new TrendingErrorListener(this));

            AppController.getInstance().addToRequestQueue(trendingRequest);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
