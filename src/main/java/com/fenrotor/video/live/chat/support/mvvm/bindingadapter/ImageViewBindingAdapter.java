/*
 * Generic Glide binding adapter: loadImage forwards to loadImageInternal, which builds one
 * RequestOptions from whichever arguments are non-null and starts a single request into the
 * ImageView. Placeholder, transformations, downsampling, priority and decode format are set only
 * when they are given, while the disk cache strategy is always set. When the context check fails,
 * no request starts and the view just shows the supplied drawable.
 */
package com.fenrotor.video.live.chat.support.mvvm.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.fenrotor.video.live.chat.support.mvvm.utility.ImageSize;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageViewBindingAdapter extends ViewBindingAdapter {
    public static void loadImage(
            ImageView imageView,
            String image,
            Drawable drawable,
            Transformation<Bitmap>[] transformations,
            ImageSize imageSize,
            Priority priority,
            DecodeFormat format,
            DiskCacheStrategy cacheStrategy,
            RequestListener listener
    ) {
        loadImageInternal(imageView, image, drawable, transformations, imageSize, priority, format, cacheStrategy, listener);
    }

    private static void loadImageInternal(
            ImageView imageView,
            Object image,
            Drawable drawable,
            Transformation<Bitmap>[] transformations,
            ImageSize imageSize,
            Priority priority,
            DecodeFormat format,
            DiskCacheStrategy cacheStrategy,
            RequestListener listener
    ) {
        if (ViewBindingAdapter.isContextValid(imageView.getContext())) {
            BaseRequestOptions options = new RequestOptions();
            if (drawable != null) {
                options = options.placeholder(drawable);
            }

            if (transformations != null) {
                // transforms applies every entry of the array, in array order, to the decoded
                // bitmap.
                options = options.transforms(transformations);
            }

            if (imageSize != null) {
                // The downsampling strategy comes from the ImageSize; a null imageSize leaves
                // Glide's default in place.
                options = options.downsample(imageSize.getDownsampler());
            }

            if (priority != null) {
                options = options.priority(priority);
            }

            if (format != null) {
                options = options.format(format);
            }

            // A disk cache strategy is always applied; null falls back to AUTOMATIC.
            if (cacheStrategy == null) {
                cacheStrategy = DiskCacheStrategy.AUTOMATIC;
            }

            options = options.diskCacheStrategy(cacheStrategy);
            // Glide.with on the view's context binds the request to that context's lifecycle, and
            // the listener receives this load's success or failure callbacks.
            Glide.with(imageView.getContext())
                    .load(image)
                    .apply(options)
                    .listener(listener)
                    .into(imageView);
        } else {
            // Without a valid context only the placeholder is shown; a null drawable clears the
            // view.
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setIamge(ImageView imageView, int image) {
        imageView.setImageResource(image);
    }
}
