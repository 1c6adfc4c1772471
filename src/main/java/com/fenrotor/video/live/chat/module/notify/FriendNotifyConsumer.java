/*
 * Rx consumer that casts each emitted item to Event and passes it, with the NotificationHelper
 * given at construction, to the static NotificationHelper.handleEvent.
 */
package com.fenrotor.video.live.chat.module.notify;

import app.event.Event;

import io.reactivex.functions.Consumer;

public final class FriendNotifyConsumer implements Consumer {
    public final NotificationHelper handler;

    public FriendNotifyConsumer(NotificationHelper handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object evt) throws Exception {
        Event event = (Event) evt;
        NotificationHelper.handleEvent(this.handler, event);
    }
}
