package app.chat.thread;

import java.util.ArrayList;
import java.util.List;

import app.chat.bootstrap.ChatManager;
import app.model.contact.Contact;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the conversation list of the chat database: one entry for each chat thread (one-to-one,
 * help and pay-help threads) that holds a message.
 */
public final class ThreadListSubscriber implements ObservableOnSubscribe<List<Contact>> {

    @Override
    public void subscribe(ObservableEmitter<List<Contact>> emitter) {
        ChatManager chatManager = ChatManager.getInstance();
        if (chatManager.helpers == null) {
            chatManager.helpers = new ChatHelpers();
        }
        List<Contact> contacts = new ArrayList<>();
        for (Thread thread : DaoCore.daoSession.getThreadDao().loadAll()) {
            if (thread.typeIs(1 | 2 | 8 | 16) && !thread.getMessages().isEmpty()) {
                contacts.add(chatManager.helpers.toContact(thread));
            }
        }
        emitter.onNext(contacts);
        emitter.onComplete();
    }
}
