/*
 * Loads one batch of messages for a thread around a given message, converts them to chat items,
 * flags this sender's stuck outgoing messages as failed, and emits the list sorted oldest first.
 * The work runs inside subscribe and blocks the subscribing thread until the message service
 * answers, so it should be subscribed off the main thread.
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

public final class MessageContextLoader implements ObservableOnSubscribe<List<ChatMessage>> {
    /**
     * Passed through to the static MessageListHelper calls.
     */
    public final MessageListHelper listHelper;
    /**
     * Message handed to the message service as the point to load more from.
     */
    public final Message message;
    /**
     * Entity ID of the sender whose Sending messages get marked as failed.
     */
    public final String senderId;
    public final co.weldania.core.dao.Thread thread;

    public MessageContextLoader(MessageListHelper messageListHelper, Message message, co.weldania.core.dao.Thread thread, String str) {
        this.listHelper = messageListHelper;
        this.message = message;
        this.thread = thread;
        this.senderId = str;
    }

    /**
     * Emits exactly one list and then completes, on success and on failure alike.
     */
    @Override
    public final void subscribe(ObservableEmitter<List<ChatMessage>> emitter) {
        MessageListHelper messageListHelper = this.listHelper;
        Message message = this.message;
        co.weldania.core.dao.Thread thread = this.thread;
        String senderId = this.senderId;
        try {
            Single loadMoreMessagesForThread = SessionManager.getMessageService().loadMoreMessagesForThread(message, 30, thread);
            // FutureSingleObserver.get blocks until the Single succeeds or fails; a failure is
            // rethrown here and lands in the catch below.
            FutureSingleObserver resultCollector = new FutureSingleObserver();
            loadMoreMessagesForThread.subscribe(resultCollector);
            List list = (List) resultCollector.get();
            ArrayList<ChatMessage> convertMessages = MessageListHelper.convertMessages(messageListHelper, list);
            // Runs after conversion because it edits the converted chat items but saves the raw
            // message list.
            MessageListHelper.markSendFailures(messageListHelper, convertMessages, list, senderId);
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
