/*
 * Exposes a drawable's top-left corner as an animatable PointF property. Reading copies the bounds
 * into one reused Rect, and writing moves those bounds without resizing.
 */
package android.support.transition;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

final class DrawableOriginProperty extends Property<Drawable, PointF> {
        private Rect mBounds = new Rect();

        DrawableOriginProperty(Class cls, String name) {
            super(cls, name);
        }

        @Override
        public PointF get(Drawable drawable) {
            drawable.copyBounds(this.mBounds);
            return new PointF(this.mBounds.left, this.mBounds.top);
        }

        @Override
        public void set(Drawable drawable, PointF value) {
            drawable.copyBounds(this.mBounds);
            // Rounds each coordinate, so x 10.6 becomes 11; offsetTo keeps width and height, so
            // only the origin moves.
            this.mBounds.offsetTo(Math.round(value.x), Math.round(value.y));
            drawable.setBounds(this.mBounds);
        }
    }
