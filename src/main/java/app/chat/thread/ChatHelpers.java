package app.chat.thread;

import com.fenrotor.video.live.chat.model.UserProfile;

import java.util.List;

import app.chat.bootstrap.ChatMessageUtils;
import app.event.Event;
import app.model.contact.Contact;
import app.model.contact.ContactImpl;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import org.jxmpp.jid.impl.JidCreate;
import session.SessionManager;

/**
 * Turns a stored thread into its conversation-list entry: the other user's jid and profile, the
 * last message as a chat item and the number of messages from the other side not yet read.
 */
public final class ChatHelpers {

    public Contact toContact(Thread thread) {
        ContactImpl contact = new ContactImpl();
        fillConversation(thread, contact);
        if (contact.profile != null && contact.profile.getName() == null) {
            // a user stored without a name: no profile, so the list leaves the entry out; the user's vCard is loaded
            // and, once it gives a name, the thread is announced again, which brings the entry in with name and avatar
            contact.profile = null;
            Single.defer(() -> XMPPManager.shared().userManager.updateUserFromVCard(JidCreate.from(contact.jid)))
                    .filter(user -> user.getName() != null).subscribe(user -> SessionManager.events().source()
                            .onNext(Event.createThreadDetailsUpdated(thread)), Functions.emptyConsumer());
        }
        List<Message> messages = thread.getMessages();
        if (!messages.isEmpty()) {
            contact.chatInfo = ChatMessageUtils.createChatItem(messages.get(messages.size() - 1));
            contact.chatInfo.refreshDate();
        }
        int unread = 0;
        for (Message message : messages) {
            if (!Boolean.TRUE.equals(message.getIsRead()) && (message.getSender() == null || !message.getSender().isMe())) {
                unread++;
            }
        }
        contact.count = unread;
        return contact;
    }

    /** Points an entry at its thread: the thread, its id, the other user's jid and profile. */
    public static void fillConversation(Thread thread, Contact contact) {
        contact.thread = thread;
        contact.threadId = thread.getId();
        contact.jid = thread.getEntityID();
        for (User user : thread.getUsers()) {
            if (!user.isMe()) {
                contact.profile = UserProfile.convert(user);
                break;
            }
        }
    }
}
