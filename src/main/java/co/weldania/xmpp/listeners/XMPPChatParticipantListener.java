/*
 * Handles presence updates from a multi-user chat room. It reads the occupant's real JID from the
 * muc#user item, adds the matching local user to the room's thread and starts a vCard refresh for
 * that JID. It then records the JID pair in the parent manager's lookup. Parent and room are held
 * weakly. dispose detaches the listener from the room and cancels the last vCard subscription.
 */
package co.weldania.xmpp.listeners;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPMUCManager;
import co.weldania.xmpp.XMPPManager;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;

import app.config.ChatDaoHelper;

import app.listener.ListenerDisposable;

import io.reactivex.Single;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.BiConsumer;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.jid.Jid;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMPPChatParticipantListener implements PresenceListener, ListenerDisposable {

	// Handle the callbacks from the room
	private WeakReference<XMPPMUCManager> parent;
	/**
	 * Weak references keep this listener from holding the manager or room alive; get() returns
	 * null once they are collected.
	 */
	private WeakReference<MultiUserChat> chat;

	/**
	 * Holds only the most recent vCard subscription, replaced on each presence.
	 */
	private Disposable disposable;

	public XMPPChatParticipantListener(XMPPMUCManager parent, MultiUserChat chat) {
		this.parent = new WeakReference<>(parent);
		this.chat = new WeakReference<>(chat);
	}

	@Override
	public void dispose() {
		chat.get().removeParticipantListener(this);
		if (disposable != null) {
			disposable.dispose();
		}
	}

	@Override
	public void processPresence(Presence presence) {

		String jid = null;
		Element x = presence.getExtension("http://jabber.org/protocol/muc#user");

		try {
			XmlPullParserFactory p = XmlPullParserFactory.newInstance();
			p.setNamespaceAware(true);
			XmlPullParser xpp = p.newPullParser();
			// The extension is serialised back to XML and re-parsed to reach the item's
			// attributes.
			xpp.setInput(new StringReader(x.toXML().toString()));

			// Stops at the first element named item, matched case-insensitively, and takes its jid
			// attribute. If no item carries one, the method returns before any lookup entry is
			// made.
			while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
				String name = xpp.getName();
				if (name != null && name.equalsIgnoreCase("item")) {
					jid = xpp.getAttributeValue(null, "jid");
					break;
				}
				xpp.next();
			}
			if (jid == null) {
				return;
			}
			Jid bareJid = JidCreate.from(jid);

			// Add the user to the thread
			co.weldania.core.dao.Thread thread = parent.get().threadForRoomID(chat.get().getRoom().toString());
			Integer[] ignored = ChatDaoHelper.ignoredTypes;

			// The user is fetched by bare JID, so any resource part is dropped.
			User user = ChatDaoHelper.fetchUser(bareJid.asBareJid().toString());
			if(thread != null && user != null) {
				thread.addUser(user);
			}

			try {
				// The refreshed user is ignored by the empty callback. The subscription is kept
				// only so dispose can cancel it.
				Single observable = XMPPManager.shared().userManager.updateUserFromVCard(bareJid);

				BiConsumer<User, Throwable> callback = new BiConsumer<User, Throwable>() {
					@Override
					public void accept(User user, Throwable throwable) throws Exception {

					}
				};
				BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(callback);
				observable.subscribe(observer);
				disposable = observer;
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			xpp.getAttributeCount();

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Runs after the parse block, so a parsed JID is recorded even if a later step in that
		// block threw. The key is the bare form of the presence sender.
		if (jid != null) {
			try {
				parent.get().addUserToLookup(chat.get(), presence.getFrom().asBareJid().toString(), JidCreate.from(jid).toString());
			} catch (XmppStringprepException e) {
				e.printStackTrace();
			}
		}
	}
}
