/*
 * Adds one incoming web-link message to a chat thread and announces it. It runs as an RxJava
 * Function, so a stream hands it the thread. apply takes as sender the thread member whose entity
 * id equals serviceJid, and builds and registers a type 302 Message whose link fields are stored
 * as keyed values. It then appends the message and emits message-added followed by
 * thread-details-updated on the session source. A null thread passes through untouched.
 */
package com.fenrotor.video.live.chat.module.messages;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import java.util.UUID;

import app.event.Event;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;

import session.SessionManager;

/**
 * Writes the help service's web-jump message (type 302: a page link with its picture, title and
 * text) into the help service's thread, as received from it, and returns the thread.
 */
public final class MessageItem implements Function {
    public final String serviceJid;
    public final String messageText;
    public final String webUrl;
    public final String imageUrl;
    public final String messageTitle;

    public MessageItem(String serviceJid, String messageText, String webUrl, String imageUrl, String messageTitle) {
        this.serviceJid = serviceJid;
        this.messageText = messageText;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.messageTitle = messageTitle;
    }

    @Override
    public final Object apply(Object obj) {
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
        if (thread == null) {
            return thread;
        }
        // When no member matches, the sender stays null and the message is still added.
        User sender = null;
        for (User user : thread.getUsers()) {
            if (android.text.TextUtils.equals(user.getEntityID(), serviceJid)) {
                sender = user;
                break;
            }
        }
        Message m = new Message();
        DaoCore.createEntity(m);
        m.setCategoryID(1);
        m.setStatus(2);
        m.setTextString(messageText);
        m.setSender(sender);
        m.setType(302);
        m.setDelivered(0);
        m.setDate(new DateTime(System.currentTimeMillis()));
        // A random id makes each apply create a separate message, even for the same inputs.
        m.setEntityID(UUID.randomUUID().toString());
        // the keys ChatMessageUtils reads a web-jump message by
        m.setValueForKey(webUrl, "webUrl");
        m.setValueForKey(imageUrl, "imageUrl");
        m.setValueForKey(messageTitle, "messageTitle");
        m.setValueForKey(messageText, "messageText");
        // Marked unread so that it counts as a new message.
        m.setIsRead(false);
        thread.addMessage(m);
        // The thread comes from the message after addMessage, so it is read only after the message
        // is attached.
        SessionManager.getSession().source().onNext(Event.createMessageAdded(m.getThread(), m));
        SessionManager.getSession().source().onNext(Event.createThreadDetailsUpdated(thread));
        return thread;
    }
}
