package app.chat.bootstrap;

import java.util.ArrayList;

import app.model.contact.Contact;
import co.weldania.core.dao.DaoCore;

import app.event.ActionConsumer;
import app.event.EventType;
import app.event.ThreadTypeFilter;

import session.SessionManager;

import types.ThreadKind;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableFilter;

import io.reactivex.internal.functions.Functions;

/**
 * Holds the list created in the constructor; the field is final, so the list is never replaced.
 */
public final class ChatBootstrap {
    public final ArrayList listeners;

    public ChatBootstrap() {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        // Listen for message-added events, narrowed to the matching thread type.
        Observable source = SessionManager.getSession().sourceOnMain();
        ObservableFilter messageAdded = new ObservableFilter<>(source, new ActionConsumer(EventType.MessageAdded));
        // The filter takes ThreadKind.CHAT with bit 8 also set, and OR never clears bits
        // already present.
        ThreadTypeFilter threadFilter = new ThreadTypeFilter(ThreadKind.CHAT | 8);
        // Matching events go to MessageReceiveHandler, which keeps this instance; errors go to
        // ErrorHandlingMapper.
        new ObservableFilter<>(messageAdded, threadFilter).subscribe(new MessageReceiveHandler(this), new ErrorHandlingMapper(), Functions.EMPTY_ACTION);
    }

    /** Marks the thread of the chat on screen read; nothing when no chat is on screen. */
    public final void markRead() {
        Contact session = ChatManager.getInstance().currentSession;
        if (session != null && session.getThread() != null) {
            DaoCore.markThreadAsRead(session.getThread());
        }
    }
}
