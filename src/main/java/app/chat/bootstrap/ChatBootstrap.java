package app.chat.bootstrap;

import java.util.ArrayList;

import app.event.ActionConsumer;
import app.event.EventType;
import app.event.ThreadTypeFilter;

import session.SessionManager;

import app.util.ReactUtils;

import o0OoOoo0.o0000O_2;

import o0oOOO0o.o0O0o_2;

import o0oOoOoo.o0OOO0OO_2;

/**
 * Holds the list created in the constructor; the field is final, so the list is never replaced.
 */
public final class ChatBootstrap {
    public final ArrayList messages;

    public ChatBootstrap() {
        ArrayList arrayList = new ArrayList();
        this.messages = arrayList;
        // Listen for message-added events, narrowed to the matching thread type.
        o0000O_2 source = SessionManager.getSession().sourceOnMain();
        o0O0o_2 messageAdded = new o0O0o_2<>(source, new ActionConsumer(EventType.MessageAdded));
        // The filter takes ReactUtils.threadType with bit 8 also set, and OR never clears bits
        // already present.
        ThreadTypeFilter threadFilter = new ThreadTypeFilter(ReactUtils.threadType | 8);
        // Matching events go to MessageReceiveHandler, which keeps this instance; errors go to
        // ErrorHandlingMapper.
        new o0O0o_2<>(messageAdded, threadFilter).ˑ(new MessageReceiveHandler(this), new ErrorHandlingMapper(), o0OOO0OO_2.ʽ);
    }
}
