/*
 * Rotates a ShapeView while its rotate handle is dragged. The angle the finger sweeps around the
 * view's centre since touch-down is added to the rotation the view had then.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener {
    final ShapeView shape;

    RotateTouchListener(ShapeView shapeView) {
        this.shape = shapeView;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.shape.frozen) {
            this.shape.layoutParams = (RelativeLayout.LayoutParams) this.shape.rootLayout.getLayoutParams();
            this.shape.parentLayout = (RelativeLayout) this.shape.getParent();
            int[] parentLocation = new int[2];
            this.shape.parentLayout.getLocationOnScreen(parentLocation);
            // Touch coordinates relative to the parent, the same frame as the margins used for the
            // pivot.
            int rawX = ((int) event.getRawX()) - parentLocation[0];
            int rawY = ((int) event.getRawY()) - parentLocation[1];
            int action = event.getAction();
            int degrees;
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // angle swept around the view's centre since touch-down
                    degrees = (int) (Math.toDegrees(Math.atan2(this.shape.dragOffsetY, this.shape.dragOffsetX)) - Math.toDegrees(Math.atan2(this.shape.pivotY - rawY, rawX - this.shape.pivotX)));
                    if (degrees < 0) {
                        degrees += 360;
                    }
                    this.shape.rootLayout.setRotation((degrees + this.shape.startRotation) % 360.0f);
                }
            } else {
                this.shape.rootLayout.invalidate();
                this.shape.startRotation = this.shape.rootLayout.getRotation();
                // Centre from the margins and size; margins are unaffected by rotation, so this is
                // the turning centre.
                this.shape.pivotX = this.shape.layoutParams.leftMargin + (this.shape.getWidth() / 2);
                this.shape.pivotY = this.shape.layoutParams.topMargin + (this.shape.getHeight() / 2);
                this.shape.dragOffsetX = rawX - this.shape.pivotX;
                // Stored as a vector from the centre, with y pointing up, giving the angle at
                // touch-down.
                this.shape.dragOffsetY = this.shape.pivotY - rawY;
            }
        }
        return true;
    }
}
