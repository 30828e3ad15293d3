/*
 * Fetches a list of promoted apps from a remote ad service and reports them to a listener. The
 * constructor reads the base URL from LoadMakSekure, adopts the activity as AdsLoadedListener when
 * it implements that interface and, when connected, calls initAds. initAds sends a download count
 * on first run only, then queues the ad request. AdsLoadResponseListener passes the reply to
 * parseAdsResponse, which fills adsItems and calls notifyListener. The request classes read
 * activity and clickedPackage from this object, and the count listeners write lastResponse.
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

public class AdsManager {

    /**
     * Preference key that marks the first-run download count as sent; TrendingAppActivity uses the
     * same key in the same preferences file.
     */
    private static String installPrefKey = "install_pref";

    public AdsLoadedListener listener;
    Activity activity;

    /**
     * Last parsed success value; notifyListener reports only when it is 1.
     */
    private int successCode=0;
    /**
     * Raw reply of the latest click- or download-count request, overwritten by each reply.
     */
    String lastResponse = "";
    /**
     * Package sent by the click-count request; sendClickCount sets it before queueing.
     */
    String clickedPackage = "";
    /**
     * Prefix for every endpoint; each request URL is this string followed by a script name.
     */
    private String baseUrl= "";

    private LoadMakSekure loader;
    /**
     * Parsed ads accumulate here; parseAdsResponse appends without clearing, so a second reply
     * adds to the earlier items.
     */
    private ArrayList<GridAppItem> adsItems;

    public AdsManager(Activity activity){
        this.activity = activity;
        loader =  new LoadMakSekure(this.activity);
        baseUrl = loader.KetchAdsService();
        adsItems = new ArrayList<>();

        // listener is still null at this point, so this stores null; the instanceof check below
        // does the actual assignment.
        setListener(listener);
        // If the activity does not implement AdsLoadedListener, setListener must be called before
        // a successful reply arrives, because notifyListener calls listener directly.
        if(this.activity instanceof AdsLoadedListener){
            listener = (AdsLoadedListener)this.activity;
        }


        // Offline, no request is queued; initAds is public, so it can be called later.
        if(ConnectivityReceiver.isConnected()) {
            initAds();
        }

    }

    private void requestAds(){
        try{
            // Plain concatenation: a base ending in /api/ gives /api/getad.php, so the separator
            // must already be part of baseUrl.
            String url = baseUrl+AdsApiConstants.GET_AD_PHP;

            AdsLoadRequest adsRequest=new AdsLoadRequest(this, Request.Method.POST,
                    url,new AdsLoadResponseListener(this),new AdsLoadErrorListener(this));

            // The reply arrives later through AdsLoadResponseListener, so the constructor returns
            // before any ads exist.
            AppController.getInstance().addToRequestQueue(adsRequest);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void notifyListener(){

        boolean hasData=false;
        // Reports only when the server returned success 1 and at least one item was parsed; an
        // empty data array or a failed parse leaves the listener uncalled.
        if(successCode==1 && adsItems.size()>0){
            hasData = true;
        }
        if(hasData){
            if(adsItems!=null){
                // Passes the list object itself, so later appends show up in the list the listener
                // already holds.
                listener.onAdsLoaded(adsItems);
            }
        }
    }

    private void sendDownloadCount(){
        try{
            String url = baseUrl+"updatedownloadcount.php";

            AdsDownloadCountRequest downloadCountRequest=new AdsDownloadCountRequest(this,
                    Request.Method.POST,
                    url,
                    new AdsDownloadCountResponseListener(this),
                    new AdsDownloadCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(downloadCountRequest);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private boolean checkInstallPref(){

        // The preferences file is named after the app package, the same file TrendingAppActivity
        // checks.
        SharedPreferences pref = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Returns false only on the first call until app data is cleared; that call also writes
        // true, so every later call returns true.
        boolean previouslyStarted = pref.getBoolean(installPrefKey, false);
        if(!previouslyStarted) {
            pref.edit().putBoolean(installPrefKey, true).apply();
        }
        return previouslyStarted;

    }

    public void setListener(AdsLoadedListener listener){
        this.listener = listener;
    }

    public void initAds(){
        // The download count goes only on first launch, while the ad request goes every time.
        if(!checkInstallPref()){
            sendDownloadCount();
        }
        requestAds();
    }

    final void parseAdsResponse(String response){

        try {
            JSONObject res = new JSONObject(response);
            // getInt throws JSONException if success is missing, which skips to notifyListener
            // with successCode unchanged.
            successCode = res.getInt("success");

            if(successCode==1) {

                // Each element needs app_name, package_name and app_icon; a missing key throws and
                // ends the loop, keeping the items added before it.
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
                    // Publishes this same list object to the static GridAppItem slot on every
                    // iteration, so other code can reach it through getItems.
                    GridAppItem.setItems(adsItems);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a parse error: with success 1 and three items where the third lacks
        // app_icon, two items are reported.
        notifyListener();

    }

    public void sendClickCount(String packageName){

        // Kept on the manager because AdsClickCountRequest reads this field when its body is built
        // rather than taking it as an argument.
        clickedPackage = packageName;
        try{
            String url = baseUrl+"updatecount.php";

            AdsClickCountRequest clickCountRequest=new AdsClickCountRequest(this,
                    Request.Method.POST,
                    url,
                    new AdsClickCountResponseListener(this),
                    new AdsClickCountErrorListener(this));

            AppController.getInstance().addToRequestQueue(clickCountRequest);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the parsed ad list; the activity passed to the constructor is adopted automatically
     * if it implements this.
     */
    public interface AdsLoadedListener {
        void onAdsLoaded(ArrayList<GridAppItem> trendingAppsList);
    }

}
