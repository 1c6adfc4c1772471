package com.fenrotor.video.live.chat.support.mvvm.utility;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** A wanted image size and how Glide should downsample to it. */
public class ImageSize {
    private final int width;
    private final int height;
    private final DownsampleStrategy downsampler;

    public ImageSize(int width, int height, DownsampleStrategy downsampler) {
        this.width = width;
        this.height = height;
        this.downsampler = downsampler;
    }

    /** Decoded no smaller than size on its shorter side. */
    public static ImageSize createAtLeastSize(int size) {
        return new ImageSize(size, size, DownsampleStrategy.AT_LEAST);
    }

    public DownsampleStrategy getDownsampler() {
        return downsampler;
    }
}
