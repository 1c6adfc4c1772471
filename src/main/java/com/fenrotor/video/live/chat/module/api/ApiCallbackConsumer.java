/*
 * Routes an RxJava emission for an ApiCallback to one of two ApiHelper handlers, picked by the
 * kind fixed at construction: kind 0 treats the value as a success result, and every other kind
 * treats it as a failure.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Consumer;

public final class ApiCallbackConsumer implements Consumer {
    public final int kind;
    public final ApiCallback callback;

    public ApiCallbackConsumer(ApiCallback apiCallback, int i) {
        this.kind = i;
        this.callback = apiCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ApiHelper.notifyObservableSuccess(this.callback, obj);
                return;
            default:
                // The cast throws ClassCastException if a non-zero kind receives a value that is
                // not a Throwable.
                ApiHelper.failCompletable(this.callback, (Throwable) obj);
                return;
        }
    }
}
