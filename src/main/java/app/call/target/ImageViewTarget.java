/*
 * A Glide ImageView target whose setResource casts the loaded resource to a Drawable and shows it
 * in the wrapped view.
 */
package app.call.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends com.bumptech.glide.request.target.ImageViewTarget {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object obj) {
        // Any resource that is not a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
