/*
 * Applies a repeating bitmap pattern from BitmapUtils.patternList to the preview text and switches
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
        // mText before the shader is applied.
        activity.setPreviewText(activity.txt_previewtext.getText().toString());
        activity.txt_previewtext.setText(activity.mText);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), BitmapUtils.patternList.get(textureIndex).getValue());
        // REPEAT on both axes tiles the bitmap across the text, so even a small texture fills
        // glyphs of any size.
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.txt_previewtext.getPaint().setShader(shader);
        activity.mPatternPos = textureIndex;
        // mPatternEnabled and mShaderEnabled are set opposite here, and mPatternPos records which
        // texture is active.
        activity.mPatternEnabled = true;
        activity.mShaderEnabled = false;
    }
}
