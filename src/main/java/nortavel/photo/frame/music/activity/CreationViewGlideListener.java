/*
 * Glide request listener for a Fragment_comman image. On failure it returns false, so Glide
 * carries on with its normal error handling. When the resource is ready, it clears the fragment's
 * imageView bitmap and returns false, so Glide still delivers the drawable to the target.
 */
package nortavel.photo.frame.music.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CreationViewGlideListener implements RequestListener<String, GlideDrawable> {
    final CreationViewActivity.Fragment_comman fragment;

    CreationViewGlideListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        fragment.imageView.setImageBitmap(null);
        return false;
    }
}
