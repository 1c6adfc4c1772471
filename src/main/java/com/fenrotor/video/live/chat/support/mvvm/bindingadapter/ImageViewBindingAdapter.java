package com.fenrotor.video.live.chat.support.mvvm.bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.fenrotor.video.live.chat.support.mvvm.utility.ImageSize;

import imageload.DecodeFormatOption;
import imageload.ImageTransformation;

import imageoptions.ImageOptions;
import imageoptions.ImageOptionsBase;
import imageoptions.ImageRequestListener;

import imagecache.CacheStrategy;

/**
 * Generic image binding; every option is optional, and null leaves the loader's own setting in
 * place.
 */
public class ImageViewBindingAdapter extends ViewBindingAdapter {
    public static void loadImage(
            ImageView imageView,
            String image,
            Drawable drawable,
            ImageTransformation<Bitmap>[] transformations,
            ImageSize imageSize,
            Priority priority,
            DecodeFormatOption format,
            CacheStrategy cacheStrategy,
            ImageRequestListener listener
    ) {
        // The String is passed on as an Object, so the Glide model type is decided inside
        // loadImageInternal.
        loadImageInternal(imageView, image, drawable, transformations, imageSize, priority, format, cacheStrategy, listener);
    }

    private static void loadImageInternal(
            ImageView imageView,
            Object image,
            Drawable drawable,
            ImageTransformation<Bitmap>[] transformations,
            ImageSize imageSize,
            Priority priority,
            DecodeFormatOption format,
            CacheStrategy cacheStrategy,
            ImageRequestListener listener
    ) {
        // When the context is not valid, no Glide request is made.
        if (ViewBindingAdapter.isContextValid(imageView.getContext())) {
            ImageOptionsBase options = new ImageOptions();
            if (drawable != null) {
                options = options.placeholder(drawable);
            }

            if (transformations != null) {
                options = options.transforms(transformations);
            }

            if (imageSize != null) {
                options = options.downsample(imageSize.getDownsampler());
            }

            if (priority != null) {
                options = options.priority(priority);
            }

            if (format != null) {
                options = options.format(format);
            }

            // A disk cache strategy is always applied; null falls back to DEFAULT.
            if (cacheStrategy == null) {
                cacheStrategy = CacheStrategy.DEFAULT;
            }

            options = options.diskCacheStrategy(cacheStrategy);
            Glide.with(imageView.getContext())
                    .load(image)
                    .apply(options)
                    .into(imageView);
        } else {
            // Shows the placeholder directly. If it is null, this clears the view.
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setIamge(ImageView imageView, int image) {
        imageView.setImageResource(image);
    }
}
