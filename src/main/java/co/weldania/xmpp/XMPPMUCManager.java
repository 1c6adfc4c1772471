package co.weldania.xmpp;

import org.jivesoftware.smackx.muc.MultiUserChat;

import java.util.HashMap;

import app.config.ChatDaoHelper;
import co.weldania.core.dao.Thread;

/**
 * The multi-user chat rooms of the signed-in user: each room is the thread named by the room's
 * jid, and for each room the occupants' room nicks are mapped to their real jids as their
 * presence tells them (XMPPChatParticipantListener).
 */
public class XMPPMUCManager {

    private final HashMap<MultiUserChat, HashMap<String, String>> userLookup = new HashMap<>();

    public Thread threadForRoomID(String roomJID) {
        return ChatDaoHelper.fetchThreadByEntityId(roomJID);
    }

    public synchronized void addUserToLookup(MultiUserChat room, String userJID, String contactJID) {
        HashMap<String, String> map = userLookup.get(room);
        if (map == null) {
            map = new HashMap<>();
            userLookup.put(room, map);
        }
        map.put(userJID, contactJID);
    }
}
