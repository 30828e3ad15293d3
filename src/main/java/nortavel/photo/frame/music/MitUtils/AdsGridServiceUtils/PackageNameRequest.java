/*
 * Form-encoded POST for AdsDialogController whose only field is this app's package name; results
 * go to the listener and error listener given to the constructor.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    final AdsDialogController owner;

    PackageNameRequest(AdsDialogController adsDialogController, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = adsDialogController;
    }

    // request parameters
    @Override
    protected Map<String, String> getParams() {
        // Volley calls this while encoding the body, so the owner's activity must be set by then.
        Map<String, String> params = new HashMap<>();
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, this.owner.activity.getPackageName());
        return params;
    }

    // body content type
    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
