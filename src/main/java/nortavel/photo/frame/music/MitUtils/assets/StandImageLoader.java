/*
 * Loads the numbered stand images from the encrypted standImage asset folder, using the key
 * LoadMakSekure supplies.
 */
package nortavel.photo.frame.music.MitUtils.assets;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import nortavel.photo.frame.music.MitUtils.LoadMakSekure;

public class StandImageLoader {
    Context context;
    LoadMakSekure secureLoader;

    public StandImageLoader(Context context) {
        this.context = context;
        this.secureLoader = new LoadMakSekure(context);
    }

    /**
     * standIndex is zero-based: index 0 reads img1.jpg and index 4 reads img5.jpg. Any listed
     * exception is printed and the method returns null, as it also does when the image cannot be
     * decoded.
     */
    public Bitmap loadStandImage(int standIndex) {
          String imageName="img"+(standIndex+1)+".jpg";
          Bitmap bitmap=null;
          try {
            bitmap = EncryptedAssetLoader.loadEncryptedBitmap(this.context, imageName, "standImage", this.secureLoader.xsdjzfrop());
           }catch (IOException | NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException e){
          e.printStackTrace();
         }
          return  bitmap;
    }
}
