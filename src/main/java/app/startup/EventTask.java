/*
 * Source body for an RxJava Observable built around one chat event: mode 0 emits the event
 * sender's entity ID and completes, any other mode marks the message read, saves it and completes
 * without emitting.
 */
package app.startup;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.event.Event;

import kotlin.jvm.internal.Intrinsics;

public final class EventTask implements ObservableOnSubscribe {
    public final int mode;
    public final Event event;

    public EventTask(Event event, int mode) {

        this.mode = mode;
        this.event = event;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Event event = this.event;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "$event");

                // The ID is emitted before onComplete so downstream receives it; a null message or
                // sender throws here, and ObservableCreate passes that to the subscriber as an
                // error.
                String entityID = event.message.getSender().getEntityID();
                ObservableEmitter createEmitter = emitter;

                createEmitter.onNext(entityID);
                createEmitter.onComplete();
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "$event");

                event.message.setIsRead(Boolean.TRUE);
                event.message.update();
                emitter.onComplete();
                return;
        }
    }
}
