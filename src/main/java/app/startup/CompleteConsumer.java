package app.startup;

import app.collections.Intrinsics;

/**
 * Completes the observer at once without emitting, as GreetReplyFunction needs when no reply is
 * sent.
 */
public final class CompleteConsumer implements reactive.CompletionSource {
    public CompleteConsumer() {
    }

    @Override // reactive.CompletionSource
    public final void complete(reactive.SubscriberObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "obj");
        observer.onComplete();
    }
}
