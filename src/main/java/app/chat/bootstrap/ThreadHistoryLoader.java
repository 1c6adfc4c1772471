/*
 * Loads the first batch of messages for a thread with no anchor message, converts them to chat
 * items and emits them sorted oldest first. Unlike MessageContextLoader, it does not mark send
 * failures, and it blocks the subscribing thread while the service answers.
 */
package app.chat.bootstrap;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.internal.observers.FutureSingleObserver;
import app.chat.message.ChatMessage;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.ObservableEmitter;
import session.SessionManager;

public final class ThreadHistoryLoader implements ObservableOnSubscribe<List<ChatMessage>> {
    public final MessageListHelper listHelper;
    /**
     * Always null, so every load asks the service with no anchor message.
     */
    public final Message message;
    public final co.weldania.core.dao.Thread thread;

    public ThreadHistoryLoader(MessageListHelper messageListHelper, co.weldania.core.dao.Thread thread) {
        this.listHelper = messageListHelper;
        this.message = null;
        this.thread = thread;
    }

    /**
     * Emits one list and completes; on any failure the list is empty, so onError is never
     * signalled.
     */
    @Override
    public final void subscribe(ObservableEmitter<List<ChatMessage>> emitter) {
        MessageListHelper messageListHelper = this.listHelper;
        Message message = this.message;
        co.weldania.core.dao.Thread thread = this.thread;
        try {
            Single loadMoreMessagesForThread = SessionManager.getMessageService().loadMoreMessagesForThread(message, 30, thread);
            FutureSingleObserver resultCollector = new FutureSingleObserver();
            // The get below blocks until the Single succeeds or fails; a failure is rethrown and
            // caught below.
            loadMoreMessagesForThread.subscribe(resultCollector);
            List<ChatMessage> convertMessages = MessageListHelper.convertMessages(messageListHelper, (List) resultCollector.get());
            // The service's order is not relied on: the list is re-sorted by message date, oldest
            // first.
            Collections.sort(convertMessages, new MessageDateComparator());
            emitter.onNext(convertMessages);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(new ArrayList());
            emitter.onComplete();
        }
    }
}
