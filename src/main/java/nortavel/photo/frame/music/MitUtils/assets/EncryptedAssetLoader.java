/*
 * Decodes a bitmap from an AES-encrypted asset, decrypting through a CipherInputStream while
 * BitmapFactory reads from it.
 */
package nortavel.photo.frame.music.MitUtils.assets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint({"StaticFieldLeak"})
public class EncryptedAssetLoader {
    private static Context context;
    private static FileInputStream fis;
    private static CipherInputStream is;

    // The static fields hold only the most recent call's context and streams.
    private static android.content.res.AssetFileDescriptor assetFileDescriptor;

    public static Bitmap loadEncryptedBitmap(Context context, String filename, String assetFolder, String key) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        EncryptedAssetLoader.context = context;
        // openFd works only on assets stored uncompressed in the APK; a compressed asset makes it
        // throw an IOException.
        assetFileDescriptor = EncryptedAssetLoader.context.getAssets().openFd(assetFolder + "/" + filename);
        fis = assetFileDescriptor.createInputStream();

        // The key string's bytes are the raw AES key, so they must number 16, 24 or 32, or init
        // throws InvalidKeyException.
        SecretKeySpec k = new SecretKeySpec(key.getBytes(), "AES");
        Cipher c = Cipher.getInstance("AES");
        c.init(Cipher.DECRYPT_MODE, k);

        is = new CipherInputStream(fis, c);
        // Returns null when the decrypted bytes are not a decodable image, as with a wrong key.
        Bitmap b = BitmapFactory.decodeStream(is, null, null);
        // Closing the cipher stream also closes the asset stream beneath it.
        is.close();
        return b;
    }
}
