/*
 * Receives the Boolean emitted after a player release and does nothing further with it.
 */
package com.fenrotor.video.live.chat.utility;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        Boolean released = (Boolean) obj;
    }
}
