package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST body that carries only this app's own package name.
 */
class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    final AdsDialogController owner;

    PackageNameRequest(AdsDialogController adsDialogController, int i, String str, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        this.owner = adsDialogController;
    }

    // request parameters
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        // The package name comes from the owner's activity, so the owner must hold a live
        // activity.
        hashMap.put("packagename", this.owner.activity.getPackageName());
        return hashMap;
    }

    // body content type
    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
