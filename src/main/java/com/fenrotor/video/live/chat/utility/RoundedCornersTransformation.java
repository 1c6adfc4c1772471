/*
 * A Glide bitmap transformation that center-crops the picture to a fixed width and height set at
 * construction, then rounds its corners. The equality, hash and disk-cache key are all built from
 * those three values.
 */
package com.fenrotor.video.live.chat.utility;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation for grid tiles: the picture center-cropped to the tile's width and height, then its
 * corners rounded by the radius (pixels).
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.fenrotor.video.live.chat.utility.RoundedCornersTransformation";

    private final int radius;
    private final int width;
    private final int height;

    public RoundedCornersTransformation(int radius, int width, int height) {
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's outWidth and outHeight are ignored, so the result always has the constructor's
        // width and height.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, width, height);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide treats equal transformations as one when matching cached results, so equality must
        // cover radius, width and height, like the hash and disk key do.
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return radius == other.radius && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // With radius 8, width 100 and height 100, this adds 8*961 + 3100 + 100 = 10888 to the
        // ID's hash.
        return ID.hashCode() + radius * 31 * 31 + width * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // With radius 8, width 100 and height 100, the digested string is the ID followed by
        // "8x100x100", so each size and radius gets its own disk-cache entry.
        messageDigest.update((ID + radius + "x" + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
