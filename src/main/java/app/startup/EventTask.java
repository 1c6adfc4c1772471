package app.startup;

import reactive.ObservableBase;

import reactive.operators.LazySingle;

import app.event.Event;

import app.collections.Intrinsics;

public final class EventTask implements ObservableBase {
    public final int mode;
    public final Event event;

    public EventTask(Event event, int mode) {

        this.mode = mode;
        this.event = event;
    }

    @Override
    public final void subscribe(reactive.Emitter2 emitter) {
        Event event = this.event;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "$event");

                String entityID = event.message.getSender().getEntityID();
                LazySingle.ObservableCreateEmitter createEmitter = (LazySingle.ObservableCreateEmitter) emitter;

                createEmitter.onNext(entityID);
                createEmitter.onComplete();
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "$event");

                event.message.setIsRead(Boolean.TRUE);
                event.message.update();
                ((LazySingle.ObservableCreateEmitter) emitter).onComplete();
                return;
        }
    }
}
