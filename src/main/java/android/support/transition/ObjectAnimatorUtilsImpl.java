/*
 * Declares one factory for an ObjectAnimator that moves a target's PointF property along a Path.
 */
package android.support.transition;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

interface ObjectAnimatorUtilsImpl {
        <T> ObjectAnimator ofPointF(T target, Property<T, PointF> property, Path path);
    }
