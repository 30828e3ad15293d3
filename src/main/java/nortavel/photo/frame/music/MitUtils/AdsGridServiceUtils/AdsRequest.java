/*
 * Posts the ad query as a form body that names this app's package and an ad type constant; the
 * reply goes to the listeners that fetchAds supplies.
 */
package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsRequest extends StringRequest {
    final AdsDialogController owner;

    AdsRequest(AdsDialogController adsDialogController, int method, String adUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, adUrl, listener, errorListener);
        owner = adsDialogController;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> myData = new HashMap<>();
        // Volley calls getParams when it encodes the body, so the package is read at send time.
        myData.put(AdsApiConstants.PARAM_PACKAGE_NAME, owner.activity.getPackageName());
        myData.put(AdsApiConstants.PARAM_AD_TYPE, AdsApiConstants.AD_TYPE_TWO);
        return myData;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
