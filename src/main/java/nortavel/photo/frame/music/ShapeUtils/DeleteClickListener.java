package nortavel.photo.frame.music.ShapeUtils;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.util.BitmapUtils;
import nortavel.photo.frame.music.StickUtils.ClipArt;

class DeleteClickListener implements View.OnClickListener {
    final ShapeView shape;

    DeleteClickListener(ShapeView shapeView) {
        this.shape = shapeView;
    }

    @Override
    public void onClick(View view) {
        if (!this.shape.frozen) {
            this.shape.parentLayout = (RelativeLayout) this.shape.getParent();
            this.shape.parentLayout.performClick();
            this.shape.parentLayout.removeView(this.shape.rootLayout);
            // BitmapUtils.fontList is a shared static list of ShapeData entries.
            ArrayList arrayList = BitmapUtils.fontList;
            // The list still includes this shape here, so a size of 1 means the last shape is
            // being removed and the main panel is restored.
            if (arrayList.size() == 1) {
                this.shape.mainPanel.setVisibility(View.VISIBLE);
                this.shape.rotatePanel.setVisibility(View.GONE);
                this.shape.deletePanel.setVisibility(View.GONE);
            }
            if (arrayList.size() != 0) {
                for (int i = 0; i < arrayList.size(); i++) {
                    // A clip art's id can equal a photo's, and a clip art has no entry here.
                    if (((ShapeData) arrayList.get(i)).getShapeId() == this.shape.rootLayout.getId() && !(this.shape instanceof ClipArt)) {
                        arrayList.remove(i);
                    }
                }
            } else {
                arrayList.clear();
                Log.e(" ShapeView Else Size", 0 + "");
            }
        }
    }
}
