/*
 * Resizes a ShapeView while its scale handle is dragged. Touch-down records the touch point and
 * the view's size and margins. Each move measures the drag along the view's rotated axes, changes
 * width and height by twice that and shifts the margins back by it, keeping the view centred.
 * These values live in ShapeView fields that the move and rotate listeners also write.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener {
    final ShapeView shape;

    ResizeTouchListener(ShapeView shapeView) {
        this.shape = shapeView;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.shape.frozen) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            this.shape.layoutParams = (RelativeLayout.LayoutParams) this.shape.rootLayout.getLayoutParams();
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Direction of the drag from the touch-down point, in screen degrees folded
                    // into 0 to 360.
                    float degrees = (float) Math.toDegrees(Math.atan2(rawY - this.shape.dragOffsetY, rawX - this.shape.dragOffsetX));
                    if (degrees < 0.0f) {
                        degrees += 360.0f;
                    }
                    // project the drag onto the view's rotated axes
                    int squaredX = (rawX - this.shape.dragOffsetX) * (rawX - this.shape.dragOffsetX);
                    int squaredY = (rawY - this.shape.dragOffsetY) * (rawY - this.shape.dragOffsetY);
                    // Subtracting the view's rotation turns the screen direction into the view's
                    // own frame. With no rotation, a drag 30 px right and 0 down gives deltaX 30
                    // and deltaY 0; with the view turned 90 degrees, the same drag gives deltaX 0
                    // and deltaY -30.
                    int deltaX = (int) (Math.sqrt(squaredX + squaredY) * Math.cos(Math.toRadians(degrees - this.shape.rootLayout.getRotation())));
                    int deltaY = (int) (Math.sqrt(squaredX + squaredY) * Math.sin(Math.toRadians(degrees - this.shape.rootLayout.getRotation())));
                    // Doubled because the margin moves by delta as well, so both edges travel: a
                    // 300 px wide view dragged 30 px outward becomes 360 px wide with its left
                    // margin 30 px smaller.
                    int newWidth = (deltaX * 2) + this.shape.initialWidth;
                    int newHeight = (deltaY * 2) + this.shape.initialHeight;
                    // A new size of 250 px or less is ignored, leaving that side and its margin as
                    // they were.
                    if (newWidth > 250) {
                        this.shape.layoutParams.width = newWidth;
                        this.shape.layoutParams.leftMargin = this.shape.startLeftMargin - deltaX;
                    }
                    if (newHeight > 250) {
                        this.shape.layoutParams.height = newHeight;
                        this.shape.layoutParams.topMargin = this.shape.startTopMargin - deltaY;
                    }
                    this.shape.rootLayout.setLayoutParams(this.shape.layoutParams);
                    // Fires any long-click listener on the shape after each resize step.
                    this.shape.rootLayout.performLongClick();
                }
            } else {
                // Touch-down stores the baseline that every later move is measured from.
                this.shape.rootLayout.invalidate();
                this.shape.dragOffsetX = rawX;
                this.shape.dragOffsetY = rawY;
                this.shape.initialWidth = this.shape.rootLayout.getWidth();
                this.shape.initialHeight = this.shape.rootLayout.getHeight();
                this.shape.startLeftMargin = this.shape.layoutParams.leftMargin;
                this.shape.startTopMargin = this.shape.layoutParams.topMargin;
            }
        }
        return true;
    }
}
