/*
 * An ObservableSource that emits no items and completes each subscribing observer at once, after
 * checking the observer is non-null.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteConsumer implements io.reactivex.ObservableSource {
    public CompleteConsumer() {
    }

    @Override // io.reactivex.ObservableSource
    public final void subscribe(io.reactivex.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "obj");
        observer.onComplete();
    }
}
