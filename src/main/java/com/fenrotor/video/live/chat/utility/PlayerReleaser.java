/*
 * RxJava mapping function that releases the MediaPlayer it receives and emits TRUE once release
 * returns.
 */
package com.fenrotor.video.live.chat.utility;

import android.media.MediaPlayer;

import io.reactivex.functions.Function;

public final class PlayerReleaser implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ((MediaPlayer) obj).release();
        return Boolean.TRUE;
    }
}
