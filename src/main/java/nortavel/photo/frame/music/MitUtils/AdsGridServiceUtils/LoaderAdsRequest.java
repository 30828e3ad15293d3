/*
 * Form-encoded POST that AdsGridManager uses to fetch ads, sending the app's package name with ad
 * type one.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class LoaderAdsRequest extends com.android.volley.toolbox.StringRequest {

    final AdsGridManager loader;

    LoaderAdsRequest(AdsGridManager loader, int method, String url, com.android.volley.Response.Listener<String> listener,
                     com.android.volley.Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);

        this.loader = loader;
    }

    @Override
    protected Map<String, String> getParams(){
        Map<String, String> params = new HashMap<String, String>();
        // Reads AdsGridManager's activity field when Volley builds the body, so that field must be
        // set before the request is sent.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, loader.activity.getPackageName());
        params.put(AdsApiConstants.PARAM_AD_TYPE, AdsApiConstants.AD_TYPE_ONE);

        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
