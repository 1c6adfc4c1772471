package co.weldania.xmpp.handlers;

import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.joda.time.DateTime;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.config.XmppAdapterHolder;
import app.event.Event;
import app.service.ThreadMessageService;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.defines.XMPPDefines;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import sensitive.MessageExtra;
import session.SessionManager;
import upload.UploadedFile;

/**
 * Threads and messages of the signed-in user: a message is stored in its thread, then sent as a
 * chat message to the thread's other users, its keyed values as children of the extras element
 * that XMPPMessageParser reads (the body carries the text, or the media URL). Files are uploaded
 * first (the network adapter's upload handler) and sent by their URL.
 */
public class XMPPThreadHandler implements ThreadMessageService {

    private static final int STATUS_SENDING = 1;
    private static final int STATUS_SENT = 2;
    private static final int STATUS_FAILED = 3;

    @Override
    public Completable sendMessage(final Message message) {
        return Completable.fromAction(() -> {
            Thread thread = message.getThread();
            User me = XmppAdapterHolder.instance.adapter.core.currentUserModel();
            String body = message.getType() == 2 ? message.stringForKey("image-url")
                    : message.getType() == 3 ? message.stringForKey("audio-url")
                    : message.getType() == 16 ? message.stringForKey("video-url") : message.getTextString();
            StandardExtensionElement.Builder extras = StandardExtensionElement.builder(XMPPDefines.Extras, XMPPDefines.MessageNamespace)
                    .addElement(XMPPDefines.Type, String.valueOf(message.getType()));
            if (message.getRawJSONPayload() != null) {
                JSONObject values = new JSONObject(message.getRawJSONPayload());
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extras.addElement(key, values.get(key).toString());
                }
            }
            try {
                for (User user : thread.getUsers()) {
                    if (me != null && user.getEntityID().equals(me.getEntityID())) {
                        continue;
                    }
                    org.jivesoftware.smack.packet.Message stanza = new org.jivesoftware.smack.packet.Message(
                            JidCreate.from(user.getEntityID()), org.jivesoftware.smack.packet.Message.Type.chat);
                    stanza.setStanzaId(message.getEntityID());
                    stanza.setBody(body);
                    stanza.addExtension(extras.build());
                    XMPPManager.shared().getConnection().sendStanza(stanza);
                }
                // sent once the server has it (its answer to a ping comes after the messages): a gift's charge is then in
                // the balance the call's gift panel asks for when the send is done
                if (!PingManager.getInstanceFor(XMPPManager.shared().getConnection()).pingMyServer()) {
                    throw new IllegalStateException("No answer from the server");
                }
                message.setStatus(STATUS_SENT);
            } catch (Exception e) {
                message.setStatus(STATUS_FAILED);
                throw e;
            } finally {
                message.update();
            }
        }).subscribeOn(Schedulers.io());
    }

    /** A new message of the current user in the thread, stored before it is sent. */
    private Message newMessage(Thread thread, int type) {
        Message message = new Message();
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(type);
        message.setDate(new DateTime());
        message.setStatus(STATUS_SENDING);
        message.setDelivered(0);
        message.setIsRead(true);
        DaoCore.createEntity(message);
        message.setSender(XmppAdapterHolder.instance.adapter.core.currentUserModel());
        thread.addMessage(message);
        return message;
    }

    /** Tells the session of the stored message (its text and values set), as the chat's own stores do, then sends it. */
    private Observable<UploadedFile> send(Message message) {
        SessionManager.events().source().onNext(Event.createMessageAdded(message.getThread(), message));
        SessionManager.events().source().onNext(Event.createThreadDetailsUpdated(message.getThread()));
        return sendMessage(message).andThen(Observable.just(new UploadedFile(message)));
    }

    /** Uploads the file (a path that is no file is sent as it is, a URL), then sends the message with its URL. */
    private Observable<UploadedFile> sendFile(final Message message, String path, final String key, UploadProgressListener listener) {
        File file = new File(path);
        if (!file.isFile()) {
            message.setValueForKey(path, key);
            return send(message);
        }
        message.setResourcesPath(path);
        return XmppAdapterHolder.instance.adapter.upload.uploadFile(file, listener).flatMap(uploaded -> {
            message.setValueForKey(uploaded.url, key);
            message.update();
            return send(message);
        });
    }

    @Override
    public Observable<UploadedFile> sendMessageWithText(String text, Thread thread, String extraInfo, int type, MessageExtra info) {
        Message message = newMessage(thread, type);
        message.setTextString(text);
        if (info != null) {
            message.setValueForKey(new com.google.gson.Gson().toJson(info), "sensitive_info");
        }
        message.update();
        return send(message);
    }

    @Override
    public Observable<UploadedFile> sendMessageWithImage(String image, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code, String extraInfo) {
        Message message = newMessage(thread, 2);
        message.setValueForKey(ocrUrl, "thumbnail-url");
        return sendFile(message, image, "image-url", listener);
    }

    @Override
    public Observable<UploadedFile> sendMessageWithVideo(String video, String ocrUrl, Thread thread, UploadProgressListener listener, boolean isFile, int code, String extraInfo) {
        Message message = newMessage(thread, 16);
        message.setValueForKey(ocrUrl, "thumbnail-url");
        return sendFile(message, video, "video-url", listener);
    }

    @Override
    public Observable<UploadedFile> sendMessageWithRecord(String url, long duration, Thread thread, UploadProgressListener listener, String extraInfo) {
        Message message = newMessage(thread, 3);
        message.setValueForKey(String.valueOf(duration), "audio-length");
        return sendFile(message, url, "audio-url", listener);
    }

    @Override
    public Observable<UploadedFile> sendMessageWithSticker(String filePic, String filePath, String extraInfo, Thread thread, String jsonExtra, int type) {
        Message message = newMessage(thread, 6);
        message.setValueForKey(filePic, "sticker-url");
        message.setValueForKey(filePath, "res-id");
        message.setTextString(extraInfo);
        message.update();
        return send(message);
    }

    @Override
    public Observable<UploadedFile> sendMessageWithGift(long id, boolean isHidden, boolean isHiddenWithMsg, String subject, int stock, Thread groupThread, String anchorJid, String groupName, String json, int type) {
        // the keys ChatMessageUtils reads back: the gift, its price and VIP flag, the ask-for-gift flag, the message it
        // answers (-1 none), its source and session
        Message message = newMessage(groupThread, 13);
        message.setValueForKey(subject, "gift-id");
        message.setValueForKey(stock, "gift-price");
        message.setValueForKey(isHiddenWithMsg, "gift-vip");
        message.setValueForKey(isHidden, "message-gift-isaskfor");
        message.setValueForKey(id, "for-msg-id");
        message.setValueForKey(groupName, "gift_source");
        message.setValueForKey(json, "sid");
        message.update();
        return send(message);
    }

    @Override
    public Completable deleteMessage(Thread thread, Message message) {
        return Completable.fromAction(() -> thread.removeMessage(message));
    }

    /** The thread with the contact (named by the contact's jid), made once, with the current user in it. */
    @Override
    public Single<Thread> createThread(String groupName, List<User> contacts) {
        return Single.fromCallable(() -> {
            User me = XmppAdapterHolder.instance.adapter.core.currentUserModel();
            String entityID = contacts.size() == 1 ? contacts.get(0).getEntityID() : groupName;
            Thread thread = DaoCore.fetchEntityWithEntityID(Thread.class, entityID);
            if (thread == null) {
                thread = new Thread();
                thread.setEntityID(entityID);
                thread.setName(groupName);
                thread.setType(2);
                thread.setCreationDate(new Date());
                thread.setCreatorEntityId(me != null ? me.getEntityID() : null);
                DaoCore.createEntity(thread);
            }
            thread.addUsers(contacts);
            if (me != null) {
                thread.addUser(me);
            }
            return thread;
        });
    }

    @Override
    public Completable addUsersToThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> thread.addUsers(users));
    }

    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> {
            for (Message message : new ArrayList<>(thread.getMessages())) {
                DaoCore.deleteEntity(message);
            }
            thread.delete();
        });
    }

    @Override
    public Completable removeUsersFromThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> {
            for (User user : users) {
                thread.removeUser(user);
            }
        });
    }

    /** Up to limit stored messages of the thread older than lastMessage (the newest when null), oldest first
     * (the thread keeps them in date order). */
    @Override
    public Single<List<Message>> loadMoreMessagesForThread(Message lastMessage, int limit, Thread thread) {
        return Single.fromCallable(() -> {
            List<Message> older = new ArrayList<>();
            for (Message message : thread.getMessages()) {
                if (lastMessage == null || message.getDate().isBefore(lastMessage.getDate())) {
                    older.add(message);
                }
            }
            return new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size()));
        });
    }
}
