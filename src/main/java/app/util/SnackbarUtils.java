/*
 * Shows short or long snackbars over the activity's content view and recolors the message text;
 * any exception is printed instead of thrown.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import nortavel.photo.frame.music.R;

public class SnackbarUtils {


    /**
     * White text. If the text view lookup returns null, the catch absorbs the error and the
     * snackbar is not shown.
     */
    public static void showShortSnackbar(Activity activity, String text) {
        try {
            Snackbar toastbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
            TextView textView = (TextView) toastbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            toastbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a long snackbar with cyan text; failures are only logged.
     */
    public static void showLongSnackbar(Activity activity, String text) {
        try {
            Snackbar toastbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
            TextView textView = (TextView) toastbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.CYAN);
            toastbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
