package nortavel.photo.frame.music.MitUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import nortavel.photo.frame.music.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Tells whether the device has a network, through the application's context.
 */
public class ConnectivityReceiver {

    /**
     * True while the active network is connected or connecting; false when none is active.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
