package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the sending package and the last clicked package as form fields.
 */
class UpdateCountRequest extends StringRequest {
    final AdsDialogController owner;

    UpdateCountRequest(AdsDialogController adsDialogController, int request, String updateUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(request, updateUrl, listener, errorListener);
        owner = adsDialogController;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        myData.put("frompackagename", owner.activity.getPackageName());
        // Read when the request body is built, so it reflects the controller's value at that time.
        myData.put("clickedpackagename", owner.clickedPackage);
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
