package com.fenrotor.video.live.chat.support.mvvm.utility;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

/**
 * Sizes the binding layouts load their images at.
 */
public final class ImageHelper {
    /**
     * A camera filter/sticker thumb: 64dp in pixels, so a thumb is decoded no smaller than it shows.
     */
    public static int getFilterItemSize() {
        return DeviceInfo.dpToPxApp(64);
    }
}
