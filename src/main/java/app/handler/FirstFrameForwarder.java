/*
 * Fans a first-frame-rendered event out to every listener in the CameraPreviewManager's listeners
 * collection, in that collection's iteration order.
 */
package app.handler;

import java.util.Iterator;

import app.call.session.CallSession;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFrameForwarder implements CallSession.FirstFrameListener {

    public final CameraPreviewManager owner;

    public FirstFrameForwarder(CameraPreviewManager eventBusRegistry) {
        this.owner = eventBusRegistry;
    }

    @Override
    public final void onFirstFrameRendered() {
        CameraPreviewManager eventBusRegistry = this.owner;
        Intrinsics.checkNotNullParameter(eventBusRegistry, "this$0");
        // When the collection is empty, the event is dropped with no effect.
        Iterator it = eventBusRegistry.listeners.iterator();
        while (it.hasNext()) {
            ((CallSession.FirstFrameListener) it.next()).onFirstFrameRendered();
        }
    }
}
