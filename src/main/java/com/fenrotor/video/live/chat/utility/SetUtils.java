package com.fenrotor.video.live.chat.utility;

/**
 * Told which list position shows the download of which URL, so progress can be drawn there.
 */
public interface SetUtils {
    void trackPosition(int position, String url);
}
