/*
 * Converts an incoming Smack chat message into a stored ChatSDK message and attaches it to a
 * thread, inside a single Observable that runs on the IO scheduler and delivers on the main
 * thread. Unless the chat address is the configured help service, parseSensitive first builds a
 * filter record and may drop the message through the event bus. The subscribe body then finds or
 * creates the thread, skips stanza IDs it already holds, copies extension elements into the
 * message's key/value store, and resolves the sender, either from the local store or through an
 * asynchronous vCard lookup, before emitting.
 */
package co.weldania.xmpp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.chat.bootstrap.ChatMessageUtils;
import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import app.event.EventType;
import app.event.StreamEvent;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.defines.XMPPDefines;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Objects;

import sensitive.MessageExtra;
import sensitive.SensitiveInfoFactory;

import session.SessionManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.jid.Jid;

import io.reactivex.internal.functions.Functions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

/**
 * This class reformats an XMPPMessage into the ChatSDK message format.
 * Once the message is created and the sender is known,
 * the message is added to the associated thread.
 */
public class XMPPMessageParser {

    /**
     * Filtering is skipped only when the chat address equals the configured help service string
     * exactly; every other address is filtered.
     */
    private static boolean isNeedFilterSensitive(String chatTo) {
        return !TextUtils.equals(ServiceConfig.instance.getHelpService(), chatTo);
    }

    /**
     * Uses the sender's bare JID as the chat address, so a message from a full JID with a resource
     * is keyed without that resource.
     */
    public static Observable<Message> parse(org.jivesoftware.smack.packet.Message message) {
        return parse(message, message.getFrom().asBareJid().toString());
    }

    /**
     * Returns null, meaning no filtering, when the extras Type text is anything other than "0" or
     * when a msg_category element parses to 1. Example: Type "2" gives null at once. With no
     * extras the type defaults to "0" and the factory still runs on the body alone.
     */
    private static MessageExtra parseSensitive(StandardExtensionElement extras, org.jivesoftware.smack.packet.Message message) {
        String payTradeType = String.valueOf(0);
        if (extras != null) {
            payTradeType = extras.getFirstElement(XMPPDefines.Type).getText();
        }
        String bankPayTradeType = String.valueOf(0);
        if (!bankPayTradeType.equals(payTradeType)) {
            return null;
        }
        // A null body is treated as an empty string so the factory always receives text.
        final String body = message.getBody() != null ? message.getBody() : "";
        MessageExtra sensitiveInfo = null;
        if (extras != null) {
            for (StandardExtensionElement el : extras.getElements()) {
                if ("sensitive_info".equals(el.getElementName())) {
                    try {
                        // Bad JSON is ignored, leaving the factory to build the record from the
                        // body with a null hint.
                        sensitiveInfo = new Gson().fromJson(el.getText(), MessageExtra.class);
                    } catch (Exception ex) {

                    }
                } else if ("msg_category".equals(el.getElementName())) {
                    int categoryId = 0;
                    try {
                        categoryId = Integer.parseInt(el.getText());
                    } catch (Exception e) {

                    }
                    if (categoryId == 1) {
                        return null;
                    }
                }
            }
        }
        // The body is written back onto the record so the discard event and the serialized copy
        // carry the text that was checked.
        MessageExtra extra = SensitiveInfoFactory.create(body, sensitiveInfo);
        extra.body = body;
        return extra;
    }

    /**
     * Every skipped message (no body, own chat, discarded, duplicate) ends the stream without an
     * item. Work runs on the IO scheduler and results arrive on the main
     * thread.
     */
    public static Observable<Message> parse(final org.jivesoftware.smack.packet.Message xmppMessage, final String chatTo) {
        // Success paths call onNext without onComplete, while every skip path calls onComplete
        // with no item, so a subscriber sees at most one message.
        return new ObservableCreate<>(new ObservableOnSubscribe<Message>() {
            @Override
            @SuppressLint("CheckResult")
            public void subscribe(final ObservableEmitter<Message> emitter) throws Exception {
                Objects.toString(xmppMessage.toXML());

                // A message without a body is skipped unless it is of type normal.
                if (xmppMessage.getBody() == null && xmppMessage.getType() != org.jivesoftware.smack.packet.Message.Type.normal) {
                    // Completing without onNext lets callers treat the skip as "nothing to show"
                    // rather than as an error.
                    emitter.onComplete();
                    return;
                }

                Jid fromJid = xmppMessage.getFrom();
                final Jid chatToJid = JidCreate.from(chatTo);
                // Skip messages coming from the current user
                if (chatToJid.asBareJid().toString().equals(SessionManager.getCurrentUser().getEntityID())) {
                    emitter.onComplete();
                    return;
                }

                StandardExtensionElement extras = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
                MessageExtra sensitiveInfo = null;
                // The extension is read once here for filtering and again later for message
                // fields; both reads use the same name and namespace.
                if (isNeedFilterSensitive(chatTo)) {
                    sensitiveInfo = parseSensitive(extras, xmppMessage);
                }

                // Discards are reported on the event bus with the chat address and the filter
                // record. A failure to post is swallowed so the stream still ends without an item.
                if (sensitiveInfo != null && sensitiveInfo.shouldDiscard(0)) {
                    final MessageExtra fin = sensitiveInfo;
                    try {
                        StreamEvent event = new StreamEvent(EventType.DiscardMessage);
                        event.label = chatTo;
                        event.source = fin;
                        SessionManager.getEventBus().source().onNext(event);
                    } catch (Exception e) {
                    }
                    emitter.onComplete();
                    return;
                }

                // Reuses a stored thread for the sender's bare JID; only when none exists is a new
                // one created and filled in below.
                Thread thread = ChatDaoHelper.fetchThreadByEntityId(fromJid.asBareJid().toString());

                if (thread == null) {
                    thread = DaoCore.getEntityForClass(Thread.class);
                    // The entity is created before its fields are set, and those fields are only
                    // assigned afterwards on the object in memory.
                    DaoCore.createEntity(thread);
                    thread.setEntityID(chatToJid.asBareJid().toString());

                    // 客服
                    if (fromJid.toString().contains(XMPPManager.shared().getPayHelpServiceName())) {
                        thread.setType(16);
                    } else if (fromJid.toString().contains(XMPPManager.shared().getHelpServiceName())) {
                        thread.setType(8);
                    }
                    // 普通聊天：点对点
                    else {
                        thread.setType(2);
                    }

                    thread.setCreationDate(new Date());
                    thread.setCreatorEntityId(chatToJid.asBareJid().toString());
                    thread.addUsers(ChatDaoHelper.fetchOrCreateUser(chatToJid.asBareJid().toString()),
                            SessionManager.getCurrentUser());
                }
                // HighLight: 去重
                if (thread.containsMessageWithID(xmppMessage.getStanzaId())) {
                    emitter.onComplete();
                    return;
                }

                final Message message = DaoCore.getEntityForClass(Message.class);
                DaoCore.createEntity(message);
                message.setEntityID(xmppMessage.getStanzaId());
                message.setTextString(xmppMessage.getBody());
                // A delay stamp, as carried by messages delivered later, keeps the original send
                // time; otherwise the local receive time is used.
                DelayInformation delay = (DelayInformation) xmppMessage.getExtension("delay", "urn:xmpp:delay");
                if (delay != null) {
                    message.setDate(new DateTime(delay.getStamp()));
                } else {
                    message.setDate(new DateTime());
                }
                message.setDelivered(0);

                StandardExtensionElement extras2 = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);

                if (extras2 != null) {
                    // The Type child's text becomes the message type as an integer; a message with
                    // no extras gets type 0.
                    message.setType(Integer.parseInt(extras2.getFirstElement(XMPPDefines.Type).getText()));
                } else {
                    message.setType(0);
                }

                if (extras2 != null) {
                    for (StandardExtensionElement el : extras2.getElements()) {
                        String elementText = el.getText();
                        String elementName = el.getElementName();
                        if ("message-pop".equals(el.getElementName())) {
                            boolean showTip = false;
                            try {
                                // Boolean.parseBoolean accepts only "true", ignoring case, and
                                // turns any other text, including null, into false.
                                showTip = Boolean.parseBoolean(el.getText());
                            } catch (Exception e) {

                            }
                            message.setValueForKey(showTip, el.getElementName());
                        } else if ("msg_category".equals(el.getElementName())) {
                            int categoryId = 0;
                            try {
                                // Text that does not parse leaves the category at 0.
                                categoryId = Integer.parseInt(el.getText());
                            } catch (Exception e) {

                            }
                            message.setCategoryID(categoryId);
                        } else {
                            // Every other child is stored as raw text under its element name, so
                            // later code reads fields such as pay-price from this map.
                            message.setValueForKey(el.getText(), el.getElementName());
                        }
                    }
                }
                // A priced picture or video stays locked until the user unlocks it.
                message.setNeedPay(message.valueForKey("pay-price") != null && ChatMessageUtils.getPayPrice(message) > 0);
                String urlString = xmppMessage.getBody();
                // For these types the body holds the media address, and it is copied under the key
                // that matches the kind of media.
                if (message.getType() == 2) {
                    message.setValueForKey(xmppMessage.getBody(), "image-url");
                } else if (message.getType() == 3) {
                    message.setValueForKey(xmppMessage.getBody(), "audio-url");
                } else if (message.getType() == 16) {
                    message.setValueForKey(xmppMessage.getBody(), "video-url");
                }

                // Top-level standard extensions are also stored by element name. Any key written
                // here replaces the value set from the extras children above.
                for (ExtensionElement el : xmppMessage.getExtensions()) {
                    if (el instanceof StandardExtensionElement) {
                        StandardExtensionElement element = (StandardExtensionElement) el;
                        String elementText = element.getText();
                        String elementName = element.getElementName();
                        message.setValueForKey(element.getText(), element.getElementName());
                    }
                }

                // This write comes after both copy loops, so the serialized filter record replaces
                // any sensitive_info text taken from the stanza.
                if (sensitiveInfo != null) {
                    try {
                        String sjson = new Gson().toJson(sensitiveInfo);
                        message.setValueForKey(sjson, "sensitive_info");
                    } catch (Exception ex) {

                    }
                }

                User user = ChatDaoHelper.fetchUser(chatTo);
                // Threads of type 8 never trigger a vCard fetch. For other threads the fetch runs
                // when the stored user is missing or has no metadata, so the message is emitted
                // only after the lookup returns.
                if (thread.getType() != 8 && (user == null || user.getMetadata() == null)) {
                    Single userUpdate = XMPPManager.shared().userManager.updateUserFromVCard(chatToJid);
                    final Thread finalThread = thread;
                    Consumer<User> onUserUpdated = new Consumer<User>() {
                        @Override
                        public void accept(final User user) throws Exception {
                            message.setSender(user);
                            // Type 400 messages are not added to the thread; they get the thread
                            // ID and are deleted from the store, yet are still emitted to the
                            // subscriber.
                            if (message.getType() != 400) {
                                message.update();
                                finalThread.addMessage(message);
                            } else {
                                message.setThreadId(finalThread.getId());
                                DaoCore.deleteEntity(message);
                            }
                            ((ObservableEmitter) emitter).onNext(message);
                        }
                    };
                    userUpdate.subscribe(new ConsumerSingleObserver<>(onUserUpdated, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed vCard lookup ends the stream with that error, and the
                            // message is never attached to the thread.
                            emitter.onError(throwable);
                        }
                    }));
                } else {
                    // For type 8 threads the sender may be null when the user is not stored
                    // locally.
                    message.setSender(user);
                    if (message.getType() != 400) {
                        message.update();
                        thread.addMessage(message);
                    } else {
                        message.setThreadId(thread.getId());
                        DaoCore.deleteEntity(message);
                    }
                    ((ObservableEmitter) emitter).onNext(message);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
