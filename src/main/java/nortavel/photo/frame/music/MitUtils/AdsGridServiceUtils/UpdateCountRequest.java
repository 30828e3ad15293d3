/*
 * Posts the click report as a form body: this app's package and the tapped package held by the
 * controller. The controller sets clickedPackage before queueing, and Volley reads both values
 * only when it builds the body.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateCountRequest extends StringRequest {
    final AdsDialogController owner;

    UpdateCountRequest(AdsDialogController adsDialogController, int method, String updateUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, updateUrl, listener, errorListener);
        owner = adsDialogController;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        myData.put(AdsApiConstants.PARAM_FROM_PACKAGE_NAME, owner.activity.getPackageName());
        myData.put(AdsApiConstants.PARAM_CLICKED_PACKAGE_NAME, owner.clickedPackage);
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
