/*
 * Form-encoded Volley POST for the click-count call, whose body carries this app's package name
 * and the package AdsManager last stored as clicked.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsClickCountRequest extends com.android.volley.toolbox.StringRequest {

    final AdsManager manager;

    AdsClickCountRequest(AdsManager manager, int method, String url,
                         com.android.volley.Response.Listener<String> listener,
                         com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);

        this.manager = manager;
    }

    @Override
    protected Map<String, String> getParams(){
        Map<String, String> params = new HashMap<String, String>();
        params.put(AdsApiConstants.PARAM_FROM_PACKAGE_NAME, manager.activity.getPackageName());
        // Volley calls getParams when it builds the body, not at construction, so this reads
        // clickedPackage at that moment; sendClickCount sets it just before queueing.
        params.put(AdsApiConstants.PARAM_CLICKED_PACKAGE_NAME, manager.clickedPackage);

        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
