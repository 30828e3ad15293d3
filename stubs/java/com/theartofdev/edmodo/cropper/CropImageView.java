/*
 * Stand-in for the image cropper's CropImageView (library not served): only the nested types this
 * app names, the guidelines and the crop result.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public final class CropImageView {

    private CropImageView() {
    }

    /** Crop guidelines; the stand-in's crop screen has no view, so it draws none. */
    public enum Guidelines {
        ON, OFF
    }

    /** The cropped image, as a file:// Uri in the app's cache folder. */
    public static final class CropResult {

        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
