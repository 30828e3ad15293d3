/*
 * Form-encoded POST to the ad endpoint that AdsManager uses to fetch its grid list, sending this
 * app's package name and a fixed ad type.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsLoadRequest extends com.android.volley.toolbox.StringRequest {

    final AdsManager manager;

    AdsLoadRequest(AdsManager manager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener){
        super(method, url, listener, errorListener);

        this.manager = manager;
    }

    @Override
    protected Map<String, String> getParams(){

        Map<String, String> params = new HashMap<String, String>();

        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
        // The type is fixed at AD_TYPE_THREE, which sets this request apart from the loader and
        // trending requests that send types one and four.
        params.put(AdsApiConstants.PARAM_AD_TYPE, AdsApiConstants.AD_TYPE_THREE);

        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
