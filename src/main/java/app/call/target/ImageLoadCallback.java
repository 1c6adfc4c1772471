package app.call.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target at the picture's own size that hands the loaded resource to onLoaded and a
 * failure to onFailed; a cleared load needs nothing, since the resource was never kept.
 */
public abstract class ImageLoadCallback<T> extends CustomTarget<T> {

    public abstract void onLoaded(T resource);

    public void onFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        onLoaded(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        onFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
