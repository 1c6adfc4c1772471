/*
 * Tests XMPPCallManager against an XmppStandInServer, with a second Smack connection playing the
 * anchor through the Anchor IQ handler. signIn starts the server, seeds both tokens, logs the
 * anchor in with its handler registered, signs the app user in through SessionManager, and only
 * then registers the manager's handlers and listener; signOut undoes these steps in reverse.
 * Outgoing calls are watched through the Call's ICallListener and the manager's onCallEnded.
 * Incoming calls are watched through onCallIn and the IQs the Anchor keeps. Callbacks arrive on
 * other threads, so they are handed over through blocking queues that the tests poll with
 * timeouts.
 */
package co.weldania.xmpp.webrtc.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.call.CallEndReason;
import app.config.ChatDaoHelper;
import app.config.ServiceConfig;
import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import session.SessionManager;
import types.AccountDetails;

/**
 * Call control between the app user and an anchor over the XMPP stand-in: a busy anchor's refusal
 * ends the outgoing call with the busy reason; an incoming call rings and the user's rejection
 * reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class XMPPCallManagerTest {

    private static final String DOMAIN = "chat.stand-in";

    private XmppStandInServer server;
    private XMPPTCPConnection anchor;
    /**
     * Created with the test instance; its connection is set in signIn before the anchor logs in.
     */
    private final Anchor atAnchor = new Anchor();
    /**
     * Filled by the manager's onCallEnded on its own thread; a test polls it with a timeout, or
     * checks that it stays empty.
     */
    private final LinkedBlockingQueue<CallEndReason> ended = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<Call> ringing = new LinkedBlockingQueue<>();
    private final ICallManagerListener managerListener = new ICallManagerListener() {
        @Override
        public void onCallIn(String sid, Call call) {
            ringing.add(call);
        }

        @Override
        public void onCallEnded(Call call, CallEndReason reason) {
            ended.add(reason);
        }
    };

    /** The anchor's end of the call IQs: keeps each request, answers a SessionRequest with the call's id. */
    static final class Anchor extends AbstractIqRequestHandler {
        /**
         * Every set request the app sends to the anchor, in arrival order, so a test can inspect
         * what the app sent.
         */
        final LinkedBlockingQueue<BaseRtcInfo> received = new LinkedBlockingQueue<>();
        /**
         * Volatile because signIn writes it on the test thread while the handler and the reject
         * thread read it on others.
         */
        volatile XMPPTCPConnection connection;
        volatile boolean busy;

        Anchor() {
            // Handles only set IQs of the BaseRtcInfo element and namespace; async mode lets Smack
            // run requests on its executor rather than one after another.
            super(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, IQ.Type.set, IQRequestHandler.Mode.async);
        }

        @Override
        public IQ handleIQRequest(IQ iq) {
            BaseRtcInfo request = (BaseRtcInfo) iq;
            // Every request is queued before it is answered, including those whose reply the test
            // never checks.
            received.add(request);
            // Each request gets an empty result; only a SessionRequest also gets a call id, the
            // same "call-busy" whether or not the anchor is busy.
            BaseRtcInfo reply = request.createReply(IQ.Type.result);
            if ("SessionRequest".equals(request.getAction())) {
                reply.setSid("call-busy");
                if (busy) {
                    // a busy anchor hands out the call's id and refuses it at once
                    BaseRtcInfo reject = new BaseRtcInfo("CallReject", "call-busy");
                    reject.setType(IQ.Type.set);
                    reject.setTo(request.getFrom());
                    reject.putParam("reject_type", "busy");
                    // The reject goes out on its own thread because nextResultOrThrow blocks up to
                    // 30 seconds for the app's answer, and the reply to the SessionRequest must
                    // not wait for that.
                    new Thread(() -> {
                        try {
                            connection.createStanzaCollectorAndSend(reject).nextResultOrThrow(30000);
                        } catch (Exception e) {
                            // A failed reject is only printed; the test then fails when its polls
                            // time out.
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
            return reply;
        }
    }

    @Before
    public void signIn() throws Exception {
        server = new XmppStandInServer(DOMAIN, StandInStore.shared());
        server.start(0);
        StandInStore.shared().putToken("user_302@" + DOMAIN, "token-302");
        StandInStore.shared().putToken("anchor_302@" + DOMAIN, "token-a302");
        XMPPManager.init();
        anchor = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor_302", "token-a302").setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        // Thirty seconds becomes the default wait for the anchor's own request-and-reply calls.
        anchor.setReplyTimeout(30000);
        atAnchor.connection = anchor;
        // The handler is registered before login, so a request arriving right after sign-in
        // already finds it.
        anchor.registerIQRequestHandler(atAnchor);
        anchor.connect().login();
        AccountDetails details = AccountDetails.username("user_302", "token-302");
        details.serviceName = DOMAIN;
        details.host = "127.0.0.1";
        details.port = server.getPort();
        // the app's sign-in: the chat layer is started and the user logs in with the login's token
        ServiceConfig.instance.settings = new Bundle();
        XMPPModule.activate(RuntimeEnvironment.getApplication());
        // Fails the setup if the user's sign-in does not complete within 30 seconds.
        assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));
        // Call handlers and the listener are registered only once the user is signed in.
        XMPPCallManager.shared().registerHandlers();
        XMPPCallManager.shared().addCallManagerListener(managerListener);
    }

    @After
    public void signOut() {
        // Teardown runs in reverse of signIn: listener, user session, anchor connection, then the
        // server.
        XMPPCallManager.shared().removeCallManagerListener(managerListener);
        XMPPManager.shared().logout();
        anchor.disconnect();
        server.stop();
    }

    @Test
    public void aCallToABusyAnchorEndsWithTheBusyReasonAndItsRecord() throws Exception {
        // Makes the Anchor refuse the next SessionRequest with reject_type "busy".
        atAnchor.busy = true;
        // the anchor's profile page has loaded the anchor
        ChatDaoHelper.fetchOrCreateUser("anchor_302@" + DOMAIN);
        // Capacity one; a second onCallError arriving before the poll makes add throw
        // IllegalStateException on the callback's thread.
        ArrayBlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        Call call = new Call("user_302@" + DOMAIN, "anchor_302@" + DOMAIN, Call.CallType.P2P, Call.CallStreams.VIDEO, null, null);
        call.setCallListener(new ICallListener() {
            @Override public void onUpdateIce(String sid) { }
            @Override public void onCallToPublish(String sid) { }
            @Override public void onPublishResult(String sid, boolean result, String detail) { }
            @Override public void onStreamAdded(String sid) { }
            @Override public void onCallEstablished(String sid, long overseas) { }
            @Override public void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState) { }
            @Override public void onCallTerminate(String sid, long overseas, String reason, String detail, long channel) { }
            @Override public void onCallError(String sid, String reason, String detail, String rejectType, long chatTime) {
                errors.add(sid + " " + reason + " " + rejectType);
            }
            @Override public void onFaceRecognition(String sid, boolean result) { }
        });
        XMPPCallManager.shared().startCall(call);

        // The text is sid, reason and reject type: "call-busy" is the id the Anchor handed out,
        // and both "busy" values come from its reject.
        assertEquals("call-busy busy busy", errors.poll(30, TimeUnit.SECONDS));
        assertEquals(CallEndReason.PEER_BUSY, ended.poll(30, TimeUnit.SECONDS));
        assertEquals(Call.CallState.REJECT, call.getCallState());
        assertTrue(call.isCallEnded());
        // the call's record: a call that never connected, in the thread with the anchor
        co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId("anchor_302@" + DOMAIN);
        assertNotNull(thread);
        // The call's record is expected to be the last message in the thread with the anchor.
        Message record = thread.getMessages().get(thread.getMessages().size() - 1);
        // Type 11 and the videoCallStatus value are checked as stored.
        assertEquals(Integer.valueOf(11), record.getType());
        assertEquals("PEER_BUSY", record.stringForKey("videoCallStatus"));
    }

    @Test
    public void anIncomingCallRingsAndTheRejectionReachesTheCaller() throws Exception {
        // The anchor opens the call with no id; the app assigns one and returns it in its result.
        BaseRtcInfo request = new BaseRtcInfo("SessionRequest", null);
        request.setType(IQ.Type.set);
        // Sent to the app user's full JID, as the connection reports it.
        request.setTo(XMPPManager.shared().getConnection().getUser());
        request.putParam("type", "VIDEO");
        BaseRtcInfo answer = anchor.createStanzaCollectorAndSend(request).nextResultOrThrow(30000);
        assertNotNull(answer.getSid());

        Call call = ringing.poll(30, TimeUnit.SECONDS);
        assertNotNull(call);
        // The ringing Call carries the id the app answered with.
        assertEquals(answer.getSid(), call.getSid());
        assertEquals("anchor_302@" + DOMAIN, call.getCaller());
        assertEquals(Call.CallRole.CALLEE, call.getCallRole());

        // the user hangs up on the ring screen
        XMPPCallManager.shared().sendCallReject(call.getSid(), "active");
        // The Anchor queued the app's reject; its id and reject_type must match the ringing call
        // and the "active" argument.
        BaseRtcInfo reject = atAnchor.received.poll(30, TimeUnit.SECONDS);
        assertEquals("CallReject", reject.getAction());
        assertEquals(answer.getSid(), reject.getSid());
        assertEquals("active", reject.getParam("reject_type"));
        // the decline is recorded by the ring screen's reject broadcast, not by the manager's listeners
        assertTrue(call.isCallEnded());
        // Waits one second and expects no onCallEnded for this call.
        assertNull(ended.poll(1, TimeUnit.SECONDS));
    }
}
