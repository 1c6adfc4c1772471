package app.chat.bootstrap;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class MarkThreadReadAction implements ObservableOnSubscribe<Void> {
    public final Thread thread;

    public MarkThreadReadAction(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<Void> emitter) throws Exception {
        // Marks the thread read before onComplete is called; if marking throws, onComplete is
        // never reached.
        DaoCore.markThreadAsRead(this.thread);
        ((ObservableEmitter) emitter).onComplete();
    }
}
