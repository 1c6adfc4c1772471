/*
 * Error consumer that passes each incoming Throwable, with the callback captured at construction,
 * to an ApiHelper failure routine: id 0 goes to failUserLookup and any other id to failUser.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Consumer;

public final class ApiErrorConsumer
implements Consumer {
    public final int caseId;
    public final ApiCallback callback;

    public ApiErrorConsumer(ApiCallback apiCallback, int n) {
        this.caseId = n;
        this.callback = apiCallback;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            default: {
                ApiHelper.failUser(this.callback, (Throwable)object);
                return;
            }
            case 0: 
        }
        ApiHelper.failUserLookup(this.callback, (Throwable)object);
    }
}
