/*
 * Function applied to a chat thread that inserts an outgoing text message carrying step and
 * identify-name values, then announces it. It looks for a participant other than the current user,
 * builds and stores the message, adds it to the thread, pushes MessageAdded then
 * ThreadDetailsUpdated onto the session source, and finally tells the optional callback. The
 * thread is returned as given, so a null thread or one with no other participant passes through
 * unchanged.
 */
package app.chat.message3;

import app.event.Event;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import java.util.Iterator;
import java.util.UUID;


import session.SessionManager;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;

public final class MessageInserter implements Function {
    public final String text;
    public final int step;
    public final String identifyName;
    public final ChatEventListener callback;

    public MessageInserter(String text, int step, String identifyName, ChatEventListener callback) {
        this.text = text;
        this.step = step;
        this.identifyName = identifyName;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
        if (thread != null) {
            // First participant that is not the current user.
            User user = null;
            Iterator<User> iterator = thread.getUsers().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                User next = iterator.next();
                // The current user's JID comes from app.account2.SessionManager, while the sender
                // below comes from session.SessionManager.
                if (!android.text.TextUtils.equals(next.getEntityID(), app.account2.SessionManager.getCurrentUserJid())) {
                    user = next;
                    break;
                }
            }

            // The participant found only gates insertion; it is not stored on the message.
            if (user != null) {
                Message m = new Message();
                DaoCore.createEntity(m);
                m.setCategoryID(1);
                m.setStatus(2);
                m.setTextString(this.text);
                m.setSender(SessionManager.getCurrentUser());
                m.setType(0);
                m.setDelivered(0);
                m.setDate(new DateTime(System.currentTimeMillis()));
                m.setEntityID(UUID.randomUUID().toString());
                // Step is stored as text; ChoiceMessageData.onMessage parses it back with
                // Integer.valueOf.
                m.setValueForKey(String.valueOf(this.step), "step");
                m.setValueForKey(this.identifyName, "identify_name");
                m.setIsRead(true);
                thread.addMessage(m);

                Event messageAdded = Event.createMessageAdded(
                        m.getThread(),
                        m);
                SessionManager.getSession().source().onNext(messageAdded);

                Event threadUpdated = Event.createThreadDetailsUpdated(thread);
                SessionManager.getSession().source().onNext(threadUpdated);

                // The callback receives the same event object already published.
                ChatEventListener cb = this.callback;
                if (cb != null) {
                    cb.onMessageAdded(messageAdded);
                }
            }
        }
        return thread;
    }
}
