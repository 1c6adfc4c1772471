package com.fenrotor.video.live.chat.utility;

public final class ArrayUtils {

    /**
     * True for an array that holds at least one element; false for null or empty.
     */
    public static <T> boolean isNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }
}
