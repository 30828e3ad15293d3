/*
 * Loads a native library when the class loads; AdsDialogController uses the string from
 * KetchAdsService as its ad base URL.
 */
package nortavel.photo.frame.music.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;

    public native String KetchAdsService();
    public native String xsdjzfrop();

    static {
        System.loadLibrary("MakSekure");
    }

    public LoadMakSekure(Context context) {
        this.context = context;
    }
}
