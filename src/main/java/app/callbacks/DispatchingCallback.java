package app.callbacks;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

/**
 * Small callbacks of several screens under one class: kind picks the callback, target (and extra) are what it
 * works on, so an instance must be built with the kind its call site uses. The callers' kinds are each written
 * beside the call they serve; a kind no call site here uses is refused.
 */
public final class DispatchingCallback implements Consumer<Object>, ObservableOnSubscribe<Object>, Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingCallback(Object target, int kind) {
        this(kind, target, null);
    }

    public DispatchingCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // UserLoadOnSubscribe: the user could not be loaded over XMPP; the call record's source fails with it
            case 4:
                ((CompletableEmitter) target).onError((Throwable) value);
                return;
            default:
                throw new UnsupportedOperationException("accept of kind " + kind);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            default:
                throw new UnsupportedOperationException("subscribe of kind " + kind);
        }
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                throw new UnsupportedOperationException("call of kind " + kind);
        }
    }
}
