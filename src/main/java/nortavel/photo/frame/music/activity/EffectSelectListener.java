/*
 * Applies a chosen effect to the selected shape. It first checks that more than one shape exists
 * and that a shape is selected. It then finds the ShapeData whose id matches the activity's
 * selected position and rebuilds the effect bitmap from the source bitmap. Finally it masks the
 * result and sets it as the shape view's background. It relies on ShapeClickListener having set
 * sourceBitmap and the selected position beforehand.
 */
package nortavel.photo.frame.music.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.ShapeUtils.ShapeData;

class EffectSelectListener implements com.lyrebirdstudio.lyrebirdlibrary.o.a_2 {

    final EditActivity activity;

    EffectSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int effectIndex) {
        int position = activity.getSelectedPosition();
        int count = activity.editLayout.getChildCount();
        // Exactly one child in editLayout blocks the effect; two or more let it go on to the
        // selection check.
        if (count == 1) {
            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
        } else if (!activity.imageSelected) {
            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();

        } else {
            // A position of -1 means no shape is selected; every entry with a matching id is
            // processed, since the loop does not stop at the first hit.
            if (position != -1) {
                for (int x = 0; x < BitmapUtils.shapeDataList.size(); x++) {
                    if (BitmapUtils.shapeDataList.get(x).getShapeId() == position) {

                        ShapeData data = BitmapUtils.shapeDataList.get(x);

                        // An existing editableBitmap is replaced with a fresh mutable copy of
                        // sourceBitmap, so each effect starts from the shape's source image
                        // instead of stacking on the previous result.
                        if (activity.editableBitmap != null) {
                            activity.editableBitmap = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        int range = 33;
                        // only effect indices up to 33 are applied to the bitmap
                        if (effectIndex <= range)
                            EffectFragment.a(effectIndex, activity.editableBitmap);

                        // Index 34, for example, skips the call above, so the stored tertiary
                        // bitmap is editableBitmap as it was.
                        BitmapUtils.shapeDataList.get(x).setTertiaryBitmap(activity.editableBitmap);
                        activity.effectBitmap = activity.applyMask(data.getZIndex(), data.getTertiaryBitmap());

                        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.effectBitmap);

                        ImageView imageView = data.getImageView();
                        imageView.setBackground(null);
                        imageView.setBackground(drawable);
                        // setAlpha takes 0 to 255, so the opacity seekbar's progress is used
                        // directly as the alpha.
                        imageView.getBackground().setAlpha(activity.seekbarOpacityShape.getProgress());

                        imageView.invalidate();
                        // The working references are dropped once the drawable holds the result.
                        if (activity.effectBitmap != null) {
                            activity.effectBitmap = null;
                            activity.maskedBitmap = null;
                            activity.maskBitmap = null;
                        }
                    }
                }
            }
        }
    }
}
