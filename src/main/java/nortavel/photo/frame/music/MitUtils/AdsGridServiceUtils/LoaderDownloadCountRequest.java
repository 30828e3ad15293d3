package nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one install of this app by its package name.
 */
class LoaderDownloadCountRequest extends com.android.volley.toolbox.A {

    final AdsGridManager loader;

    LoaderDownloadCountRequest(AdsGridManager loader, int method, String url,
                         b.a.a.t.b_2<String> listener,
                         b.a.a.t.a_2 errorListener) {

        super(method, url, listener, errorListener);

        this.loader = loader;
    }

    @Override
    protected Map<String, String> i(){
        Map<String, String> params = new HashMap<String, String>();
        // Only this app's package name is sent.
        params.put(AdsApiConstants.PARAM_PACKAGE_NAME, loader.activity.getPackageName());
        return params;
    }

    @Override
    public String c() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }
}
