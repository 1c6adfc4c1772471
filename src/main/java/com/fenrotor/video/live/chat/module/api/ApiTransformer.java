/*
 * Maps an emitted value to another object for an RxJava operator, with the mapping fixed by the
 * kind given at construction. Kinds 1 to 4 expect a String and pass it to an ApiProvider request
 * builder, and kind 0 passes the value unchanged to ApiHelper.pushUserSubscription.
 */
package com.fenrotor.video.live.chat.module.api;

import state.AppState;

import app.event.Event;

import app.model.contact.Contact;

import io.reactivex.functions.Function;

public final class ApiTransformer implements Function {
    public final int kind;

    public ApiTransformer(int i) {
        this.kind = i;
    }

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
            // Any other kind reads the value as an Event and returns a new Contact, after passing
            // that Contact with the event's thread to AppState.attachThread.
            default:
                Event event = (Event) obj;
                Contact contact = new Contact();
                AppState.attachThread(event.thread, contact);
                return contact;
        }
    }
}
