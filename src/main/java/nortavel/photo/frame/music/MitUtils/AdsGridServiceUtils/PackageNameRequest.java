package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST body that carries only this app's own package name.
 */
class PackageNameRequest extends com.android.volley.toolbox.A {
    final AdsDialogController owner;

    PackageNameRequest(AdsDialogController adsDialogController, int i, String str, b.a.a.t.b_2 listener, b.a.a.t.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.owner = adsDialogController;
    }

    // request parameters
    @Override
    protected Map<String, String> i() {
        Map<String, String> hashMap = new HashMap<>();
        // The package name comes from the owner's activity, so the owner must hold a live
        // activity.
        hashMap.put("packagename", this.owner.activity.getPackageName());
        return hashMap;
    }

    // body content type
    @Override
    public String c() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
