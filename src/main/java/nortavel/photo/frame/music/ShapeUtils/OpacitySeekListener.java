/*
 * Applies the opacity seek bar to the shape that last opened the panel, writing the progress to
 * the clipart drawable's alpha and to the shape's stored progress.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final OpacityClickListener owner;

    OpacitySeekListener(OpacityClickListener opacityClickListener) {
        this.owner = opacityClickListener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Drawable alpha runs from 0, clear, to 255, opaque, so progress is used unscaled.
        this.owner.shape.alpha = progress;
        this.owner.shape.clipartView.getBackground().setAlpha(this.owner.shape.alpha);
        this.owner.shape.setShapeProgressValue(this.owner.shape.alpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
