package nortavel.photo.frame.music.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import nortavel.photo.frame.music.R;

/**
 * Opens store pages and web addresses in whichever app answers them.
 */
public class LinkUtils {
    private static final String MARKET_URL = "market://details?id=";
    public static final String WEB_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the package's page in the store app, or the store's web page where no store app
     * answers.
     */
    public static void openPlayStore(Context context, String packageName) {
        try {
            openUrl(context, MARKET_URL + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(context, WEB_STORE_URL + packageName);
        }
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, context.getString(R.string.privacy_policy_url));
    }

    /**
     * A context that is no activity starts the viewer in a new task.
     */
    static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
