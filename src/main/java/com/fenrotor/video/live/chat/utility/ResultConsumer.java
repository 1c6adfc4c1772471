package com.fenrotor.video.live.chat.utility;

import o0Ooo00O.o000O0O0_2;

/**
 * Receives the release result and does nothing with it.
 */
public final class ResultConsumer implements o000O0O0_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        Boolean released = (Boolean) obj;
    }
}
