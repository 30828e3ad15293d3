/*
 * Builds one send intent per target app, carrying this app's web store link. Three of the package
 * names come from BitmapUtils; Instagram's is kept here. Every public method funnels into share
 * with a display name.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import nortavel.photo.frame.music.MitUtils.LinkUtils;

/**
 * Shares this app's store link as text to one social app; when that app is not installed a toast
 * says so.
 */
public class ShareHelper {
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    public static void shareToFacebook(Activity activity) {
        share(activity, BitmapUtils.FACEBOOK_PACKAGE, "Facebook");
    }

    public static void shareToTwitter(Activity activity) {
        share(activity, BitmapUtils.TWITTER_PACKAGE, "Twitter");
    }

    public static void shareToWhatsApp(Activity activity) {
        share(activity, BitmapUtils.WHATSAPP_PACKAGE, "WhatsApp");
    }

    public static void shareToInstagram(Activity activity) {
        share(activity, INSTAGRAM_PACKAGE, "Instagram");
    }

    private static void share(Activity activity, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the web store address followed by the running app's package name, so the
        // link names whichever app is running this code.
        intent.putExtra(Intent.EXTRA_TEXT, LinkUtils.WEB_STORE_URL + activity.getPackageName());
        // Limits the intent to that one package, so no chooser appears. If the package is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
