/*
 * Form-encoded POST that TrendingAppActivity sends to the ad endpoint, asking for ad type four
 * along with the app's package name.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class TrendingAdsRequest extends com.android.volley.toolbox.StringRequest {

    final TrendingAppActivity activity;

    TrendingAdsRequest(TrendingAppActivity activity, int method, String url,
                      com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams(){
        Map<String, String> params = new HashMap<String, String>();
        // activity.activity is set in onCreate, so this request must be queued only after that, as
        // initAds does.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, activity.activity.getPackageName());
        params.put(AdsApiConstants.PARAM_AD_TYPE, AdsApiConstants.AD_TYPE_FOUR);

        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
