package nortavel.photo.frame.music.MitUtils;

import android.app.Activity;

import nortavel.photo.frame.music.R;

/**
 * Store links of the promoted apps, of this app and of the developer.
 */
public class AdsLinkHelper {

    public static void openApp(Activity activity, String packageName) {
        LinkUtils.openPlayStore(activity, packageName);
    }

    public static void rateApp(Activity activity) {
        LinkUtils.openPlayStore(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        LinkUtils.openUrl(activity, activity.getString(R.string.developer_page_url));
    }
}
