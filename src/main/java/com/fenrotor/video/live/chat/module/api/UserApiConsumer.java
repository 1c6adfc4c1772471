/*
 * Passes an emitted User to ApiHelper together with the stored ApiCallback; kind 0 goes to
 * succeedUserLookup and any other kind goes to succeedUser.
 */
package com.fenrotor.video.live.chat.module.api;

import co.weldania.core.dao.User;

import io.reactivex.functions.Consumer;

public final class UserApiConsumer implements Consumer {
    public final int kind;
    public final ApiCallback callback;

    public UserApiConsumer(ApiCallback apiCallback, int i) {
        this.kind = i;
        this.callback = apiCallback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches cast to User, so a value of any other type throws
                // ClassCastException.
                ApiHelper.succeedUserLookup(this.callback, (User) obj);
                return;
            default:
                ApiHelper.succeedUser(this.callback, (User) obj);
                return;
        }
    }
}
