package app.chat.bootstrap;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import o0OoOoo0.o0000OO0_2;
import o0OoOoo0.o000_2;

import o0oOOO0o.o00OOOO0;

public final class MarkThreadReadAction implements o000_2<Void> {
    public final Thread thread;

    public MarkThreadReadAction(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(o0000OO0_2<Void> emitter) throws Exception {
        // Marks the thread read before ʻ is called; if marking throws, ʻ is never reached.
        DaoCore.markThreadAsRead(this.thread);
        ((o00OOOO0.OooO00o_2) emitter).ʻ();
    }
}
