/*
 * Casts each stream item to Event and passes it, together with the owning NotificationHelper, to
 * the static handleEvent. A non-Event item throws ClassCastException out of accept.
 */
package com.fenrotor.video.live.chat.module.notify;

import app.event.Event;

import io.reactivex.functions.Consumer;

public final class RequestResultConsumer implements Consumer {

  public final NotificationHelper owner;

  public RequestResultConsumer(NotificationHelper owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) throws Exception {
    Event event = (Event) o;
    NotificationHelper.handleEvent(owner, event);
  }
}
