package com.fenrotor.video.live.chat.module.api;

import state.AppState;

import app.event.Event;

import com.google.android.exoplayer2.o0O0ooO_2;

import app.model.contact.Contact;

import io.reactivex.functions.Function;

import player.Target;

public final class ApiTransformer implements Function, com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2 {
    public final int kind;

    public ApiTransformer(int i) {
        this.kind = i;
    }

    public ApiTransformer(int i, o0O0ooO_2.OooO0o_2 first, o0O0ooO_2.OooO0o_2 second, Target.Listener listener) {
        this.kind = i;
    }

    /**
     * kind 0 pushes a subscription, kinds 1 to 4 build requests from a String, and any other kind
     * reads an Event.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ApiHelper.pushUserSubscription(obj);
            case 1:
                return ApiProvider.buildFreeMatchCountRequest((String) obj);
            case 2:
                return ApiProvider.buildMainInfoRequest((String) obj);
            case 3:
                return ApiProvider.buildInfoRequest((String) obj);
            case 4:
                return ApiProvider.buildMigrateRequest((String) obj);
            default:
                Event event = (Event) obj;
                // Each call resolves the event's thread against a fresh Contact.
                return AppState.resolve(event.thread, new Contact());
        }
    }

    @Override
    public final void invoke(Object obj) {
        Target target = (Target) obj;
        // The target is cleared first, so the type set from kind applies to an emptied target.
        target.clear();
        target.setType(this.kind);
    }
}
