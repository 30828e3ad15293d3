package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request that reports one install of this app, identified only by its package name.
 */
class DownloadCountRequest extends com.android.volley.toolbox.A {

    final TrendingAppActivity activity;

    DownloadCountRequest(TrendingAppActivity activity, int method, String url,
                        b.a.a.t.b_2<String> listener,
                        b.a.a.t.a_2 errorListener) {

        super(method, url, listener, errorListener);

        this.activity = activity;
    }

    @Override
    protected Map<String, String> i(){
        Map<String, String> params = new HashMap<String, String>();
        // The only parameter is this app's package name, sent form-encoded.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, activity.activity.getPackageName());
        return params;
    }

    @Override
    public String c() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
