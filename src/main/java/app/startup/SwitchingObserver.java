/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer that forwards each
 * changed value to it and discards the function's result.
 */
package app.startup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final Function1 handler;

    public SwitchingObserver(Function1 handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        Function1 handler = this.handler;
        // All three branches invoke the handler the same way, so the mode stored at construction
        // does not change behaviour.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
        }
    }
}
