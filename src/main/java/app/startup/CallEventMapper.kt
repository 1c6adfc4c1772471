/*
 * Returns each event unchanged after starting an EventTask for it on an observable, with errors
 * handed to ErrorLogConsumer and ThrowableConsumer.
 */
package app.startup

import app.error.ErrorLogConsumer
import app.event.Event
import app.rx.ThrowableConsumer
import io.reactivex.Observable
import rxutil.RxHelper

public object CallEventMapper : (Event) -> Event {
     public override fun invoke(event: Event): Event {
        val onSubscribe = EventTask(event, 1)
        RxHelper.subscribeAndObserve(Observable.create(onSubscribe), ErrorLogConsumer(4), ThrowableConsumer())
        return event;
    }
}
