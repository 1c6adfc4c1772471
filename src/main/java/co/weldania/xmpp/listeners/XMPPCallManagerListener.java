/*
 * Turns the end of an XMPP call into a chat message, and hands incoming calls to the main thread.
 * onCallEnded goes through addMessage, which works out who the other party is. It then finds or
 * creates the private thread keyed by that party's JID, and attaches a message built by
 * newCallMessage. Last, it posts a message-added event and a thread event on the session event
 * bus.
 */
package co.weldania.xmpp.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallManagerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import app.call.CallEndReason;
import app.dispatch.DispatchRunnable;

import app.config.ChatDaoHelper;

import app.event.Event;

import app.service.SessionService;

import session.SessionManager;

import org.joda.time.DateTime;

public class XMPPCallManagerListener implements  ICallManagerListener {

    private final int CATEGORY_AUTO = 100;

    /** A call rings here: the ring screen opens on the main thread. */
    @Override
    public void onCallIn(String sid, Call call) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(21, sid, call));
    }

    @Override
    public void onCallEnded(Call call, CallEndReason reason) {
        addMessage(call, reason);
    }

    private void addMessage(Call call, CallEndReason reason){
        // When the call is swapped, the roles flip: the callee is the peer and the caller is this
        // side.
        String peer = call.isSwap() ? call.getCallee() : call.getCaller();
        String myJid = call.isSwap() ? call.getCaller() : call.getCallee();
        // A call whose previous state was IDLE gets a duration of 0 and not the call time.
        long duration = (call.getOldState() == Call.CallState.IDLE) ? 0 : call.getCallTime();
        //插入对话框
        SessionService sessionService = SessionManager.getSessionService();
        // The update flag is set before the login check, so it is set even when nothing is
        // recorded.
        sessionService.setCurrentUserNeedUpdate(true);
        User loginUser = SessionManager.getCurrentUser();
        if (loginUser == null)
            return;
        // Picks whichever of the two JIDs is not the logged-in user. If myJid matches the login,
        // otherJid is peer; otherwise it is myJid.
        String otherJid = TextUtils.equals(myJid, loginUser.getEntityID()) ? peer : myJid;

        ArrayList<User> users = new ArrayList<>();
        User toUser = ChatDaoHelper.fetchUser(otherJid);
        User fromUser = ChatDaoHelper.fetchOrCreateUser(SessionManager.auth().getCurrentUserEntityID());
        // If either side cannot be resolved to a User, no message or thread is written.
        if(toUser == null || fromUser == null){
            return;
        }
        users.add(toUser);
        users.add(fromUser);
        boolean wasExisting = true;
        // A thread is looked up by the other party's JID. A new one takes that JID as its entity
        // ID, so the next call finds it.
        co.weldania.core.dao.Thread thread  = ChatDaoHelper.fetchThreadByEntityId(otherJid);
        if (thread == null){
            thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
            DaoCore.createEntity(thread);
            thread.setEntityID(otherJid);
            thread.setCreatorEntityId(SessionManager.getCurrentUser().getEntityID());
            thread.setCreationDate(new Date());
            thread.setType(2);
            try {
                thread.addUsers(users);
            } catch (Exception e) {
                e.printStackTrace();
                // If adding the two users fails, the method stops before any message or event.
                return;
            }
            // Marks the thread as new, so the private-thread-added event is sent instead of
            // details-updated.
            wasExisting = false;
        }
        User peerUser = ChatDaoHelper.fetchUser(peer);

        // The sender is the peer as chosen by the swap flag, not otherJid.
        Message callMessage = newCallMessage(peerUser, reason, duration);
        thread.addMessage(callMessage);

        Event messageEvent = Event.createMessageAdded(callMessage.getThread(), callMessage);
        SessionManager.getEventBus().source().onNext(messageEvent);

        if (!wasExisting) {
            SessionManager.getEventBus().source().onNext(Event.createPrivateThreadAdded(thread));
        } else {
            SessionManager.getEventBus().source().onNext(Event.createThreadDetailsUpdated(thread));
        }
    }

    /**
     * Maps the end reason to a message type: the five unconnected reasons give 11, MISSED,
     * SELF_REJECTED and PEER_CANCELLED give 12, and any other reason gives 10.
     */
    private Message newCallMessage(User peerUser, CallEndReason reason, long duration) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(peerUser);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new DateTime((System.currentTimeMillis())));
        message.setEntityID(UUID.randomUUID().toString());
        message.setCategoryID(CATEGORY_AUTO);
        int call_type;
        switch (reason) {
            case NO_ANSWER:
            case SELF_CANCEL:
            case PEER_BUSY:
            case PEER_OFFLINE:
            case PEER_REJECTED:  //未接通的
                call_type = 11;
                break;
            case MISSED:
            case SELF_REJECTED:
            case PEER_CANCELLED:
                call_type = 12;
                break;
            default:
                call_type = 10;
                break;
        }
        // Only type 12 messages stay unread; for example, a MISSED call is left unread, while
        // PEER_BUSY gives type 11 and is marked read.
        if(call_type!=12)
            message.setIsRead(true);
        message.setType(call_type);
        // Only type 10 stores a duration, which is 0 when the call left IDLE directly.
        if (call_type == 10)
            message.setValueForKey(String.valueOf(duration), "duration");
        // The enum name, such as "MISSED", is stored so the exact reason is kept alongside the
        // grouped type.
        message.setValueForKey(reason.name(), "videoCallStatus");
        return message;
    }
}
