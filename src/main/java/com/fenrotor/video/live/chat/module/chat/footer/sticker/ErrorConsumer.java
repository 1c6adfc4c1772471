/*
 * Receives RxJava error notifications and does nothing with them, so a failed request ends
 * silently.
 */
package com.fenrotor.video.live.chat.module.chat.footer.sticker;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
