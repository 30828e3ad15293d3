/*
 * Form-encoded POST that TrendingAppActivity uses to report a first-run download, sending only the
 * app's package name under packagename.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends com.android.volley.toolbox.StringRequest {

    final TrendingAppActivity activity;

    DownloadCountRequest(TrendingAppActivity activity, int method, String url,
                        com.android.volley.Response.Listener<String> listener,
                        com.android.volley.Response.ErrorListener errorListener) {

        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams(){
        Map<String, String> params = new HashMap<String, String>();
        // Reads the activity's own activity field, which onCreate sets to itself, so this request
        // must not be sent before onCreate runs.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, activity.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
