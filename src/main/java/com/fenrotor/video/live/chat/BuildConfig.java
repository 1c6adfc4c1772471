package com.fenrotor.video.live.chat;

/**
 * The build's constants, as the Android build generates them for this application.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.fenrotor.video.live.chat";
}
