package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.design.widget.r;
import android.widget.TextView;

import nortavel.photo.frame.music.R;

public class SnackbarUtils {


    /**
     * Shows a short snackbar with white text on the activity's content view; any failure is only
     * logged.
     */
    public static void showShortSnackbar(Activity activity, String text) {
        try {
            // Duration 0 is passed to the library factory here, while the long variant passes -1.
            r toastbar = Snackbar.a(activity.findViewById(android.R.id.content), text, 0);
            TextView textView = (TextView) toastbar.f().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            toastbar.k();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a snackbar with cyan text, passing duration -1; failures are only logged.
     */
    public static void showLongSnackbar(Activity activity, String text) {
        try {
            r toastbar = Snackbar.a(activity.findViewById(android.R.id.content), text, -1);
            TextView textView = (TextView) toastbar.f().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.CYAN);
            toastbar.k();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
