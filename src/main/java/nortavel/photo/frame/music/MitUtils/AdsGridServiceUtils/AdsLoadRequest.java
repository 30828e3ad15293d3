package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request for the ad list with this app's package name and ad type 3.
 */
class AdsLoadRequest extends com.android.volley.toolbox.A {

    final AdsManager manager;

    AdsLoadRequest(AdsManager manager, int method, String url, b.a.a.t.b_2<String> listener, b.a.a.t.a_2 errorListener){
        super(method, url, listener, errorListener);

        this.manager = manager;
    }

    @Override
    protected Map<String, String> i(){

        Map<String, String> params = new HashMap<String, String>();

        // Read when the request is sent, after the manager has set its activity.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, manager.activity.getPackageName());
        params.put(AdsApiConstants.PARAM_AD_TYPE, AdsApiConstants.AD_TYPE_THREE);

        return params;
    }

    @Override
    public String c() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
