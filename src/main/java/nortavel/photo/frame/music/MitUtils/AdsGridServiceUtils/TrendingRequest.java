/*
 * Posts a form body with this app's package and the trending activity's clickedPackage. Volley
 * reads both values only when it encodes the body, so clickedPackage must be set before the
 * request is sent.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrendingRequest extends StringRequest {
    final TrendingAppActivity activity;

    TrendingRequest(TrendingAppActivity trendingAppActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        activity = trendingAppActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        myData.put(AdsApiConstants.PARAM_FROM_PACKAGE_NAME, activity.activity.getPackageName());
        myData.put(AdsApiConstants.PARAM_CLICKED_PACKAGE_NAME, activity.clickedPackage);
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
