/*
 * Gesture callbacks for ShapeTouchListener's detector; double taps are reported as not handled and
 * other gestures keep the default behaviour.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ShapeTouchListener owner;

    NoDoubleTapListener(ShapeTouchListener shapeTouchListener) {
        this.owner = shapeTouchListener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }
}
