/*
 * Moves a ShapeView around its parent by dragging, and shows the shape's controls on any touch,
 * even when frozen. On touch-down the shape is brought to the front and clicked, and the offset
 * from the finger to its top-left margin is saved. On each move the margins follow the finger
 * minus that offset, within bounds that keep part of the view inside the parent.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import nortavel.photo.frame.music.R;

class ShapeTouchListener implements View.OnTouchListener {
    final ShapeView shape;
    final GestureDetector gestureDetector;

    ShapeTouchListener(ShapeView shapeView) {
        this.shape = shapeView;
        this.gestureDetector = new GestureDetector(this.shape.context, new NoDoubleTapListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.shape.showControls();
        if (!this.shape.frozen) {
            int action = event.getAction();
            // Other actions do nothing.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    this.shape.parentLayout = (RelativeLayout) this.shape.getParent();
                    // keep at least a third of the view inside the parent while dragging
                    if (rawX - this.shape.dragOffsetX > (-(this.shape.rootLayout.getWidth() * 2)) / 3 && rawX - this.shape.dragOffsetX < this.shape.parentLayout.getWidth() - (this.shape.rootLayout.getWidth() / 3)) {
                        // With a 300 px wide view in a 1000 px parent, a new left margin is
                        // accepted only between -200 and 900 exclusive; outside that range x stays
                        // put while y can still move.
                        this.shape.layoutParams.leftMargin = rawX - this.shape.dragOffsetX;
                    }
                    if (rawY - this.shape.dragOffsetY > (-(this.shape.rootLayout.getHeight() * 2)) / 3 && rawY - this.shape.dragOffsetY < this.shape.parentLayout.getHeight() - (this.shape.rootLayout.getHeight() / 3)) {
                        this.shape.layoutParams.topMargin = rawY - this.shape.dragOffsetY;
                    }
                    // Right and bottom margins are reset to a resource value on every move.
                    this.shape.layoutParams.rightMargin = this.shape.context.getResources().getInteger(R.integer.layout_group_margin);
                    this.shape.layoutParams.bottomMargin = this.shape.context.getResources().getInteger(R.integer.layout_group_margin);
                    this.shape.rootLayout.setLayoutParams(this.shape.layoutParams);
                }
            } else {
                this.shape.rootLayout.invalidate();
                // Only touch-down events are passed to the detector.
                this.gestureDetector.onTouchEvent(event);
                this.shape.rootLayout.bringToFront();
                this.shape.rootLayout.performClick();
                // Offset from the finger to the top-left margin, so the view does not jump to the
                // finger on the first move. ShapeView shares these fields with resize and rotate,
                // so they are rewritten on each new drag here.
                this.shape.dragOffsetX = (int) (event.getRawX() - this.shape.layoutParams.leftMargin);
                this.shape.dragOffsetY = (int) (event.getRawY() - this.shape.layoutParams.topMargin);
            }
        }
        return true;
    }
}
