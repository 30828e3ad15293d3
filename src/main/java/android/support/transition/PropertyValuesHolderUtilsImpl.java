/*
 * Declares one factory for a PropertyValuesHolder that drives a PointF property along a Path, with
 * no fixed target.
 */
package android.support.transition;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

interface PropertyValuesHolderUtilsImpl {
        PropertyValuesHolder ofPointF(Property<?, PointF> property, Path path);
    }
