/*
 * Forwards each emitted value, together with the stored Function1, to one of five ApiHelper
 * dispatch methods picked by the kind set in the constructor. The value is passed on without a
 * cast, so the chosen ApiHelper method decides how to read it.
 */
package com.fenrotor.video.live.chat.module.api;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class ApiHelperConsumer implements Consumer {
    public final int kind;
    public final Function1 owner;

    public ApiHelperConsumer(Function1 func1, int i) {
        this.kind = i;
        this.owner = func1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ApiHelper.dispatchPhoneBindingError(this.owner, obj);
                return;
            case 1:
                ApiHelper.dispatchAnchorListHotError(this.owner, obj);
                return;
            case 2:
                ApiHelper.dispatchGreetReplyError(this.owner, obj);
                return;
            case 3:
                ApiHelper.dispatchFriendsListNext(this.owner, obj);
                return;
            // Every kind outside 0 to 3, negative values included, ends up in
            // dispatchDeleteFriendsError.
            default:
                ApiHelper.dispatchDeleteFriendsError(this.owner, obj);
                return;
        }
    }
}
