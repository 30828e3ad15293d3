package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST body reporting which package was clicked, sent on behalf of the hosting app.
 */
class LoaderClickCountRequest extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager owner;

    LoaderClickCountRequest(AdsGridManager adsGridManager, int i, String str, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.owner = adsGridManager;
    }

    // request parameters
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("frompackagename", this.owner.activity.getPackageName());
        // updateClickCount stores clickedPackageName on the owner just before it builds this
        // request.
        hashMap.put("clickedpackagename", this.owner.clickedPackageName);
        return hashMap;
    }

    // body content type
    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
