package app.chat.files;

import o0OoOoo0.o00000_2;

import o0Ooo000.Oooo000_2;

/**
 * Ignores every callback, including errors, so subscription failures are dropped.
 */
public final class NoOpObserver implements o00000_2 {
    @Override
    public final void onSubscribe(Oooo000_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
