/*
 * Applies a repeating bitmap pattern from BitmapUtils.shapeList to the preview text and switches
 * the activity from shader mode to pattern mode.
 */
package nortavel.photo.frame.music.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import app.util.BitmapUtils;

class AddtextTextureClickListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int textureIndex;

    AddtextTextureClickListener(AddtextActivity activity, int textureIndex) {
        this.activity = activity;
        this.textureIndex = textureIndex;
    }

    @Override
    public void onClick(View v) {
        // The current preview text is handed to setPreviewText, then the view is reset to
        // sampleText before the shader is applied.
        activity.setPreviewText(activity.previewText.getText().toString());
        activity.previewText.setText(activity.sampleText);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), BitmapUtils.shapeList.get(textureIndex).getResourceId());
        // REPEAT on both axes tiles the bitmap across the text, so even a small texture fills
        // glyphs of any size.
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(shader);
        activity.patternPos = textureIndex;
        // patternEnabled and shaderEnabled are set opposite here, and patternPos records which
        // texture is active.
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
