/*
 * Builds the POST that reports a tapped promoted app: form fields carry this app's package name
 * and the tapped package, both read from the owning AdsGridManager.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class LoaderClickCountRequest extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager owner;

    LoaderClickCountRequest(AdsGridManager adsGridManager, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = adsGridManager;
    }

    // request parameters
    @Override
    protected Map<String, String> getParams() {
        // Volley calls this when it encodes the body, so clickedPackageName is read at send time,
        // not when the request was created.
        Map<String, String> params = new HashMap<>();
        params.put(AdsApiConstants.PARAM_FROM_PACKAGE_NAME, this.owner.activity.getPackageName());
        params.put(AdsApiConstants.PARAM_CLICKED_PACKAGE_NAME, this.owner.clickedPackageName);
        return params;
    }

    // body content type
    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
