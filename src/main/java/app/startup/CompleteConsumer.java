package app.startup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completes the observer at once without emitting, as GreetReplyFunction needs when no reply is
 * sent.
 */
public final class CompleteConsumer implements reactive.CompletionSource {
    public CompleteConsumer() {
    }

    @Override // reactive.CompletionSource
    public final void complete(io.reactivex.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "obj");
        observer.onComplete();
    }
}
