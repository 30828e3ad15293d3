package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs this app's package name and ad type "2" as form fields.
 */
class AdsRequest extends StringRequest {
    final AdsDialogController owner;

    AdsRequest(AdsDialogController adsDialogController, int request, String adUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(request, adUrl, listener, errorListener);
        owner = adsDialogController;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        myData.put("packagename", owner.activity.getPackageName());
        myData.put("adtype", "2");
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
