/*
 * Parses a notify extension element and acts on it while parsing, reading the ask, jid and
 * response attributes of its item children. When response is "accept", it publishes a
 * ContactAccept event and, if a stored user exists for the jid, adds a type 8 message to the
 * private thread with that user. When there is no response but there is a jid, it bumps the
 * current user's added count, loads the sender asynchronously, publishes a FriendsRequest event
 * and adds a type 7 message. Both paths share one pattern. With a stored thread, the message goes
 * in directly and message-added plus thread-details-updated events follow; otherwise the thread
 * manager creates the thread and message-added plus private-thread-added are sent from its success
 * callback.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import app.config.ChatDaoHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import app.event.Event;
import app.event.EventType;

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

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Each call to parse can change local chat state as well as build the element, so parsing the same
 * stanza twice repeats those effects.
 */
public class FriendsMessage extends ExtensionElementProvider<FriendsMessageElement> {
    @Override
    public FriendsMessageElement parse(XmlPullParser parser, int initialDepth) throws Exception {

        // Only a parser positioned on a notify tag is handled; for anything else null is returned
        // without advancing the parser.
        if (TextUtils.equals(parser.getName(), "notify")) {
            FriendsMessageElement friendsMessage = new FriendsMessageElement();
            // The body runs before the depth check, so the first pass sees the notify start tag
            // itself, and the loop stops on its matching end tag, where depth is back to
            // initialDepth.
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (TextUtils.equals(parser.getName(), "item")) {
                        // Each item overwrites all three fields, with null for absent attributes,
                        // so with several items only the last one counts.
                        friendsMessage.setAsk(parser.getAttributeValue(null, "ask"));
                        friendsMessage.setJid(parser.getAttributeValue(null, "jid"));
                        friendsMessage.setResponse(parser.getAttributeValue(null, "response"));
                    }
                }
                parser.next();
            } while (parser.getDepth() != initialDepth);

            Objects.toString(friendsMessage.toXML());

            // A response value selects the accept/reject branch; otherwise a jid means a new
            // request; with neither, the element is returned with no side effects.
            if (friendsMessage.getResponse() != null) {
                // The normalized jid string is the key for the user and thread lookups; an invalid
                // jid throws XmppStringprepException out of parse.
                String contact = JidCreate.from(friendsMessage.getJid()).toString();
                if (TextUtils.equals(friendsMessage.getResponse(), "accept")) {
                    User oppositeUser = getUserFromJid(contact);
                    // Sent even when no stored user matches, since only the thread message needs
                    // the user.
                    SessionManager.events().source().onNext(new Event(EventType.ContactAccept, null, null));
                    if (oppositeUser != null) {
                        responseFriends(contact, oppositeUser, 8);
                    }
                } else if (TextUtils.equals(friendsMessage.getResponse(), "reject")) {
                }

            } else if (friendsMessage.getJid() != null) {
                // The count rises before and independently of the asynchronous sender load, so it
                // still goes up if that load later fails.
                User cUser = SessionManager.getCurrentUser();
                cUser.setAddedCount(cUser.getAddedCount() + 1);
                String contact = JidCreate.from(friendsMessage.getJid()).toString();
                // A null result means no thread is stored yet, which makes addFriendsRequest
                // create one.
                Thread t = ChatDaoHelper.fetchThreadByEntityId(contact);
                try {
                    // The raw jid is passed and parsed again inside; any failure is logged here so
                    // the element is still returned.
                    addFriendsRequest(friendsMessage.getJid(), t);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return friendsMessage;
        }
        return null;
    }

    // Add friends request message
    private void addFriendsRequest (String user, Thread thread) throws XmppStringprepException {
        // The callback gets either the loaded user or an error, and returns before any event or
        // message if there is an error or the user is null.
        XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(user)).subscribe(new BiConsumerSingleObserver<>(new BiConsumer<User, Throwable>() {
            @Override
            public void accept(User user, Throwable throwable) throws Exception {
                if (throwable != null || user == null) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    return;
                }
                ArrayList<User> users = new ArrayList<>();
                users.add(user);
                // Published before the message is stored, whichever thread branch follows.
                SessionManager.events().source().onNext(new Event(EventType.FriendsRequest, null, null));
                if (thread == null) {
                    // The new thread is keyed by the sender's entity id and has the sender as its
                    // only member.
                    Single threadSingle = SessionManager.getThreadManager().createThread(user.getEntityID(), users);
                    SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(threadSingle, new Consumer<Thread>() {
                        @Override
                        public void accept(Thread thread) throws Exception {
                            if (thread != null) {
                                Message m = newFriendsMessage(user, 7);
                                thread.addMessage(m);
                                // For a new thread, message-added is followed by
                                // private-thread-added, so listeners learn of the thread after its
                                // first message.
                                SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                                SessionManager.events().source().onNext(Event.createPrivateThreadAdded(thread));
                            }
                        }
                    });
                    // Errors from thread creation or from the success consumer are logged here.
                    Single withError = new SingleDoOnError<>(withSuccess, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                    // Nothing runs until this subscribe, and both consumers are empty because the
                    // work happens in the success step; the error consumer keeps errors from
                    // reaching the global handler.
                    withError.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
                } else {
                    Message m = newFriendsMessage(user, 7);
                    thread.addMessage(m);
                    SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                    // An existing thread gets a details-updated event instead of
                    // private-thread-added.
                    SessionManager.events().source().onNext(Event.createThreadDetailsUpdated(thread));
                }
            }
        }));
    }

    /**
     * Registers a new message entity with DaoCore before setting its fields, then sets the sender,
     * status 2, delivered 0, the current time, a random UUID entity id and the given type; the
     * caller attaches it to a thread.
     */
    private Message newFriendsMessage(User user, int messageType) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(messageType);
        return message;
    }

    /**
     * May return null when no user is stored for the jid; the accept branch checks for that.
     */
    private User getUserFromJid(String oppositeJid) {
        return ChatDaoHelper.fetchUser(oppositeJid);
    }

    private void responseFriends(String user, User oppositeUser, int messageType) {
        // Looked up by the same normalized jid that the accept branch built.
        Thread t = ChatDaoHelper.fetchThreadByEntityId(user);

        if (oppositeUser != null) {
            ArrayList<User> users = new ArrayList<>();
            users.add(oppositeUser);
            // Same create-or-append steps as addFriendsRequest, but the user is already known and
            // the message type comes from the caller.
            if (t == null) {
                Single threadSingle = SessionManager.getThreadManager().createThread(oppositeUser.getEntityID(), users);
                SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(threadSingle, new Consumer<Thread>() {
                    @Override
                    public void accept(Thread thread) throws Exception {
                        if (thread != null) {
                            Message m = newFriendsMessage(oppositeUser, messageType);
                            thread.addMessage(m);
                            SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                            SessionManager.events().source().onNext(Event.createPrivateThreadAdded(thread));
                        }
                    }
                });
                Single withError = new SingleDoOnError<>(withSuccess, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
                withError.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
            } else {
                Message m = newFriendsMessage(oppositeUser, messageType);
                t.addMessage(m);
                SessionManager.events().source().onNext(Event.createMessageAdded(m.getThread(), m));
                SessionManager.events().source().onNext(Event.createThreadDetailsUpdated(t));
            }
        }
    }
}
