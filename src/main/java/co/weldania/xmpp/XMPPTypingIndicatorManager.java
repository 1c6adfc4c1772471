/*
 * Tracks which users are typing in each chat thread and publishes a TypingStateChanged event for
 * each incoming chat-state message. handleMessage reads the chat-state extension and looks up the
 * thread by the sender's bare JID. For senders other than the current user, setTyping adds or
 * removes them in the in-memory map. notificationForThread then turns that thread's entry into the
 * event's text.
 */
package co.weldania.xmpp;

import app.config.ChatDaoHelper;

import app.event.Event;
import app.event.EventType;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import java.util.HashMap;
import java.util.Map;

import session.SessionManager;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

public class XMPPTypingIndicatorManager {


	/**
	 * Keyed first by thread entity ID, then by user entity ID, mapping to the user's name.
	 */
	private HashMap<String, HashMap<String, String>> typing = new HashMap<>();

	private String notificationForThread(Thread thread) {

		// Get the data for this thread
		Map<String, String> typingData = typing.get(thread.getEntityID());

		if (typingData == null || typingData.keySet().size() == 0) {
			return null;
		}

		// Threads where typeIs(2) is true get an empty string instead of names, while null means
		// nobody is typing.
		if (thread.typeIs(2))
		{
			return "";
		}
		else
		{
			// Otherwise show a list of names with commas
			String names = "";
			for (String key : typingData.keySet()) {
				// For entries mapping to "Ann" and "Bo" this builds "Ann, Bo, ", which is trimmed
				// to "Ann, Bo". The order follows HashMap iteration, not the order in which users
				// started typing.
				names = names + typingData.get(key) + ", ";
			}

			// Strip trailing ", "
			if(names.length() >= 2)
				return names.substring(0, names.length() - 2);
			else
				return names;
		}
	}

	private void setTyping (Thread thread, User user, boolean isTyping) {
		HashMap<String, String> data = typing.get(thread.getEntityID());
		if (data == null) {
			data = new HashMap<>();
			typing.put(thread.getEntityID(), data);
		}

		// Any state other than composing, such as paused or active, removes the user.
		if (isTyping) {
			data.put(user.getEntityID(), user.getName());
		} else {
			data.remove(user.getEntityID());
		}

	}

	public void handleMessage(Message message, User from){
		ChatStateExtension stateExtension = (ChatStateExtension) message.getExtension("http://jabber.org/protocol/chatstates");
		// Expects a message that carries a chat-state extension; without one, stateExtension is
		// null and this line throws.
		ChatState chatState = stateExtension.getChatState();

		// Uses the bare JID, so the sender's resource is ignored when finding the thread.
		Thread t = ChatDaoHelper.fetchThreadByEntityId(message.getFrom().asBareJid().toString());

		if(from != null && !from.equals(SessionManager.currentUser()) && t != null){
			setTyping(t, from, chatState.equals(ChatState.composing));
		}

		// Notify that the typing state of this thread changed
		Event event = new Event(EventType.TypingStateChanged);
		// The event is published even when the thread is unknown or the sender is the current
		// user; an unknown thread gives null data and a null thread.
		event.data = t != null ? notificationForThread(t) : null;
		event.thread = t;
		SessionManager.shared().source().onNext(event);
	}
}
