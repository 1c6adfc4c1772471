package com.torletor.apprtc;

/**
 * Has no effect beyond reading properties of the current thread.
 */
public final class ThreadLogger {
    public static void logThreadInfo() {
        // Reads the current thread's name and id; the values are not used.
        Thread.currentThread().getName();
        Thread.currentThread().getId();
    }
}
