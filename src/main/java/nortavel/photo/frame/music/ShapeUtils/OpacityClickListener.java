/*
 * Opens the opacity panel for a ShapeView when its opacity button is tapped and the shape is not
 * frozen, hiding the other tool panels.
 */
package nortavel.photo.frame.music.ShapeUtils;

import android.view.View;

class OpacityClickListener implements View.OnClickListener {
    final ShapeView shape;

    OpacityClickListener(ShapeView shapeView) {
        this.shape = shapeView;
    }

    @Override
    public void onClick(View view) {
        if (!this.shape.frozen) {
            this.shape.mainPanel.setVisibility(View.GONE);
            this.shape.rotatePanel.setVisibility(View.GONE);
            this.shape.scalePanel.setVisibility(View.GONE);
            this.shape.deletePanel.setVisibility(View.GONE);
            this.shape.opacityPanel.setVisibility(View.VISIBLE);
            // Each tap installs a new seek listener on the shared seek bar, replacing any earlier
            // shape's, so the bar then drives this shape.
            this.shape.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        }
    }
}
