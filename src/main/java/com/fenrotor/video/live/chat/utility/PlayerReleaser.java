package com.fenrotor.video.live.chat.utility;

import android.media.MediaPlayer;

import o0Ooo00O.o000O_2;

/**
 * Releases the MediaPlayer passed in and returns TRUE; other types throw ClassCastException.
 */
public final class PlayerReleaser implements o000O_2 {
    @Override
    public final Object apply(Object obj) throws Exception {
        ((MediaPlayer) obj).release();
        return Boolean.TRUE;
    }
}
