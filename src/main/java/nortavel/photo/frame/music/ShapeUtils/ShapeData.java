/*
 * Record kept for one placed shape: its image view, three bitmaps, a z-order value and an id, all
 * set and read through plain accessors.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ShapeData {
    /**
     * Named clipart but exposed through getImageView and setImageView.
     */
    ImageView clipart;
    Bitmap primaryBitmap;
    Bitmap secondaryBitmap;
    Bitmap tertiaryBitmap;
    int zIndex;
    /**
     * Compared with a ShapeView's view id when that shape is deleted, so the record is dropped
     * along with it.
     */
    int shapeId;

    public Bitmap getTertiaryBitmap() {
        return this.tertiaryBitmap;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getShapeId() {
        return this.shapeId;
    }

    public Bitmap getSecondaryBitmap() {
        return this.secondaryBitmap;
    }

    public int getZIndex() {
        return this.zIndex;
    }

    public Bitmap getPrimaryBitmap() {
        return this.primaryBitmap;
    }

    public void setTertiaryBitmap(Bitmap bitmap) {
        this.tertiaryBitmap = bitmap;
    }

    public ImageView getImageView() {
        return this.clipart;
    }

    public void setPrimaryBitmap(Bitmap bitmap) {
        this.primaryBitmap = bitmap;
    }

    public void setSecondaryBitmap(Bitmap bitmap) {
        this.secondaryBitmap = bitmap;
    }

    public void setImageView(ImageView imageView) {
        this.clipart = imageView;
    }

    public void setShapeId(int shapeId) {
        this.shapeId = shapeId;
    }
}
