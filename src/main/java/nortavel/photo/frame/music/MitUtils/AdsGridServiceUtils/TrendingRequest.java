package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the sending package and the activity's clicked package as form fields.
 */
class TrendingRequest extends StringRequest {
    final TrendingAppActivity activity;

    TrendingRequest(TrendingAppActivity trendingAppActivity, int request, String throughPortraitUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(request, throughPortraitUrl, listener, errorListener);
        activity = trendingAppActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        myData.put("frompackagename", activity.activity.getPackageName());
        myData.put("clickedpackagename", activity.clickedPackage);
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
