/*
 * Form-encoded POST for the download-count call made by AdsManager; the only body field is this
 * app's package name under the packagename key.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsDownloadCountRequest extends com.android.volley.toolbox.StringRequest {

    final AdsManager manager;

    AdsDownloadCountRequest(AdsManager manager, int method, String url,
                            com.android.volley.Response.Listener<String> listener,
                            com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);

        this.manager = manager;
    }

    @Override
    protected Map<String, String> getParams(){
        Map<String, String> params = new HashMap<String, String>();
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
