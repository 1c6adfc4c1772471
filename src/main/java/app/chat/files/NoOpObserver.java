/*
 * Completable observer whose callbacks all do nothing, so completion or failure of what it
 * subscribes to is dropped.
 */
package app.chat.files;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

public final class NoOpObserver implements CompletableObserver {
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
