/*
 * Parses a gift-service extension element, taking its action attribute as a GiftIQ.ActionType and
 * the sender jid and gift id from a gift-info child. When both of those are present, it records a
 * gift message locally as a side effect of parsing. The sender is loaded asynchronously by jid;
 * when that yields no user, including on a failed load, a stored user is fetched or created from
 * the jid instead. A type 13 message carrying the gift id under the key "gift-id" is then added to
 * the private thread with the sender, which the thread manager creates if none is stored, and
 * message and thread events are published.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import app.config.ChatDaoHelper;

import app.event.Event;

import session.SessionManager;

import io.reactivex.Single;

import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import org.joda.time.DateTime;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.stringprep.XmppStringprepException;

import io.reactivex.internal.functions.Functions;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * The raw provider type makes parse return a plain Element rather than a typed one.
 */
public class GiftMessage extends ExtensionElementProvider {
    // Reads the "action" of <gift-service> and "from"/"gift" of its <gift-info> child.
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        
        // Any other element gives null and leaves the parser where it is.
        if(TextUtils.equals(parser.getName(), "gift-service")) {
            GiftMessageExtensionElement giftMessage = new GiftMessageExtensionElement();
            // The depth check leaves the parser on the closing gift-service tag.
            do {
                if(parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if(TextUtils.equals(name, "gift-service")) {
                        String action = parser.getAttributeValue(null, "action");
                        if(action != null) {
                            // The value must match an ActionType constant name exactly; any other
                            // value makes valueOf throw IllegalArgumentException out of parse.
                            giftMessage.setActionType(GiftIQ.ActionType.valueOf(action));
                        }
                    } else {
                        if(TextUtils.equals(name, "gift-info")) {
                            String from = parser.getAttributeValue(null, "from");
                            String st = parser.getAttributeValue(null, "gift");
                            // A gift-info missing either attribute changes nothing, so earlier
                            // values stay; a later complete gift-info overwrites both.
                            if(from !=null && st!= null) {
                                giftMessage.setGiftFrom(from);
                                giftMessage.setGiftId(st);
                            }
                        }
                    }
                }
                parser.next();
            }while (parser.getDepth() != initialDepth);

            Objects.toString(giftMessage.toXML());

            if(giftMessage.getGiftFrom() != null && giftMessage.getGiftId() != null) {
                // The normalized jid is the thread lookup key and is passed on to the loader.
                String user = JidCreate.from(giftMessage.getGiftFrom()).toString();
                Thread t = ChatDaoHelper.fetchThreadByEntityId(user);
                try {
                    // Failures, including an invalid jid, are logged so the element is still
                    // returned.
                    getGiftMessage(user, giftMessage.getGiftId(), t);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return giftMessage;
        }
        return null;
    }

    private void getGiftMessage(String jid, String giftId, Thread thread) throws XmppStringprepException {
        XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(jid)).subscribe(new BiConsumerSingleObserver<>(new BiConsumer<User, Throwable>()
        {
            @Override
            public void accept(User user, Throwable throwable) throws Exception {
                ArrayList<User> users = new ArrayList<>();
                // The throwable is not inspected, so a failed load falls back the same way as a
                // null result.
                if (user == null) {
                    Integer[] values = ChatDaoHelper.ignoredTypes;
                    user = ChatDaoHelper.fetchOrCreateUser(jid);
                }
                if(user == null) {
                    return ;
                }
                users.add(user);
                if (thread == null) {
                    Single threadSingle = SessionManager.getThreadManager().createThread(user.getEntityID(), users);
                    // This effectively final copy lets the anonymous consumer capture the user,
                    // since the user variable is reassigned above.
                    User finalUser = user;
                    SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(threadSingle, new Consumer<Thread>() {
                        @Override
                        public void accept(Thread thread) throws Exception {
                            if (thread != null) {
                                Message m = newFriendsMessage(finalUser, 13, giftId);
                                thread.addMessage(m);
                                SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                                SessionManager.events().source().onNext(Event.createPrivateThreadAdded(thread));
                            }
                        }
                    });
                    // Errors from thread creation are dropped here without logging.
                    Single withError = new SingleDoOnError<>(withSuccess, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
                    // Subscribing starts the chain; the empty consumers suffice because the work
                    // happens in the success step.
                    withError.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
                } else {
                    Message m = newFriendsMessage(user, 13, giftId);
                    thread.addMessage(m);
                    SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                    SessionManager.events().source().onNext(Event.createThreadDetailsUpdated(thread));
                }
            }
        }));
    }

    /**
     * Same entity setup as the friend message builder, plus the gift id stored under "gift-id";
     * setValueForKey takes the value first and the key second.
     */
    private Message newFriendsMessage(User user, int messageType, String giftId) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(messageType);
        message.setValueForKey(giftId, "gift-id");
        return message;
    }
}
