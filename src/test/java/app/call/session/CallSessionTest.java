/*
 * Runs two call flows under Robolectric. In the first test, two Channel objects are paired so that
 * each sendMessage is delivered to the far side's observers on that side's own delivery thread.
 * start builds a CallSession with its Screen and RtcClient, queues the peer factory update and
 * setup on the peer's executor, then connects, which names the other end as the remote uid. In the
 * second test, the anchor signs in with an AnchorRtc IQ handler on a local XMPP server and the
 * user signs in through the app, then the test places a call and checks each IQ the anchor
 * receives. WebRtcManager.INSTANCE, CameraPreviewManager and XMPPCallManager are singletons shared
 * by both tests, so the XMPP test ends its call and logs out in finally.
 */
package app.call.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.os.Bundle;

import com.fenrotor.video.live.chat.YooApp;
import com.torletor.apprtc.CallbackNotifyTask;
import com.torletor.apprtc.PeerFactoryUpdater;
import com.torletor.apprtc.RtcClient;
import com.torletor.apprtc.SetupTask;
import com.torletor.apprtc.UidResponseCallback;
import com.torletor.apprtc.WebRtcManager;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.webrtc.MediaStream;

import java.net.InetAddress;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.call.signaling.SignalingCallback;
import app.config.ServiceConfig;
import app.call.signaling.SignalingClient;
import app.handler.CameraPreviewManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.ICallListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import session.SessionManager;
import types.AccountDetails;

/**
 * A video call's media path: two sessions, set up as the call screen does when the call's relay
 * servers arrive, find each other over their signalling channel (invitation, acceptance, offer
 * and answer, candidates), connect, publish their local streams and each see the other's; the
 * caller's hang-up closes the callee's connection.
 */
@RunWith(RobolectricTestRunner.class)
public class CallSessionTest {

    /** The two ends of a signalling channel; messages arrive in order on the far side. */
    static final class Channel implements SignalingClient {
        /**
         * This end's id. The far side receives it as the sender of each message, and connect on
         * the far side reports it as the uid.
         */
        final String self;
        /**
         * Assigned only after both channels exist. connect and sendMessage both dereference it, so
         * using a channel before pairing throws NullPointerException.
         */
        Channel other;
        /**
         * Copy-on-write, so an observer added while the delivery thread is iterating cannot cause
         * a ConcurrentModificationException.
         */
        final CopyOnWriteArrayList<SignalingObserver> observers = new CopyOnWriteArrayList<>();
        /**
         * One thread per receiving channel: messages sent to this end run in the order they were
         * submitted, so an offer cannot overtake the invitation sent before it.
         */
        final ExecutorService delivery = Executors.newSingleThreadExecutor();
        /**
         * Every message this end sent, in order; both the offer scan and describe read it.
         */
        final CopyOnWriteArrayList<String> sent = new CopyOnWriteArrayList<>();

        Channel(String self) {
            this.self = self;
        }

        @Override
        public void addObserver(SignalingObserver observer) {
            observers.add(observer);
        }

        @Override
        public void connect(String url, SignalingCallback<String> callback) {
            // Answers synchronously on the caller's thread with a JSON body such as {"uid": <other
            // end's self>}, which is why the test can check the session state as soon as start
            // returns.
            callback.onSuccess("{\"uid\":\"" + other.self + "\"}");
        }

        @Override
        public void disconnect(SignalingCallback<Void> callback) {
            // A null callback is allowed and simply skipped.
            if (callback != null) callback.onSuccess(null);
        }

        @Override
        public void sendMessage(String message, String sessionId, SignalingCallback<Void> callback) {
            // Recorded before delivery is queued, so sent already holds the message even if the
            // far side has not processed it yet.
            sent.add(message);
            // Delivery runs on the receiver's thread rather than the sender's, so a handler that
            // replies never re-enters the sender's own call stack.
            other.delivery.execute(() -> {
                for (SignalingObserver o : other.observers) o.onMessageReceived(self, message);
            });
        }
    }

    /** What the call screen does with a session's events: publish on connect, count the outcome. */
    static final class Screen implements CallSession.CallEvents {
        final CallSession session;
        final CountDownLatch established = new CountDownLatch(1);
        final CountDownLatch streamAdded = new CountDownLatch(1);

        Screen(CallSession session) {
            this.session = session;
        }

        @Override
        public void onCallToPublish() {
            WebRtcManager manager = WebRtcManager.INSTANCE;
            // The random suffix gives each published stream its own label, because both sessions
            // share WebRtcManager.INSTANCE's factory and tracks in one process.
            MediaStream stream = manager.peerConnectionFactory.createLocalMediaStream("Local" + new Random().nextInt());
            stream.addTrack(manager.videoTrack);
            stream.addTrack(manager.audioTrack);
            // The stream is stored on the peer and added to its connection before the publish
            // callback is queued, so the callback finds it in place.
            session.peer.mediaStream = stream;
            session.peer.peerConnection.addStream(stream);
            // Queued on the peer's executor, so it runs after any tasks already waiting there.
            session.peer.executor.execute(new CallbackNotifyTask(new PublishCallback(session)));
        }

        @Override
        public void onCallEstablished() {
            established.countDown();
        }

        @Override
        public void onStreamAdded() {
            streamAdded.countDown();
        }

        /**
         * The remaining events play no part in these tests and are ignored.
         */
        @Override
        public void onAccepted() {
        }

        @Override
        public void onInvited() {
        }

        @Override
        public void onMessageReceived(String str) {
        }

        @Override
        public void onPublishResult(boolean success, String errorMessage) {
        }

        @Override
        public void onServerConnected() {
        }

        @Override
        public void onServerDisconnected(String reason) {
        }
    }

    /**
     * Repeats the call screen's setup steps in order: events and signalling are set on the session
     * before the peer is built, the factory update is queued before SetupTask, and the peer
     * observer is added before connect, whose uid reply becomes peer.remoteId.
     */
    private static Screen start(Channel channel) {
        CallSession session = new CallSession(YooApp.getInstance(), CameraPreviewManager.getInstance().getEglBase());
        Screen screen = new Screen(session);
        session.events = screen;
        session.signaling = channel;
        // The peer's config wraps session.peerState, the state object the session and its peer
        // share.
        RtcClient peer = new RtcClient(new RtcClient.ClientConfig(session.peerState), channel);
        session.peer = peer;
        peer.executor.execute(new PeerFactoryUpdater(peer, session.context));
        peer.executor.execute(new SetupTask(peer));
        peer.listeners.add(session.peerObserver);
        // channel.self is passed as the URL; Channel ignores that argument.
        channel.connect(channel.self, new UidResponseCallback(peer, new ConnectCallback(session)));
        return screen;
    }

    /**
     * Builds the failure text: one bracketed line of session and peer state, then every message
     * that end sent, each cut to 160 characters. A 400-character offer, for example, shows only
     * its first 160 characters.
     */
    private static String describe(Screen s, Channel c) {
        StringBuilder sb = new StringBuilder("\n[" + c.self + " " + s.session.peer.connectionState + " " + s.session.peer.signalingState
                + " flag=" + s.session.chattingFlag + " state=" + s.session.state + " pc=" + s.session.peer.peerConnection
                + (s.session.peer.peerConnection != null ? " ice=" + s.session.peer.peerConnection.iceConnectionState() : "") + "]");
        for (String m : c.sent) sb.append("\n  ").append(m.length() > 160 ? m.substring(0, 160) : m);
        return sb.toString();
    }

    @Test
    public void peersConnectPublishAndSeeEachOthersStreams() throws Exception {
        // Registers a front-facing camera at index 0 for initCapture to open; the assertion then
        // checks that capture produced the shared video track.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        CameraPreviewManager.getInstance().initCapture();
        assertNotNull(WebRtcManager.INSTANCE.videoTrack);

        // Each channel's other points at the opposite one, so the caller's sends reach the
        // callee's observers and the callee's sends reach the caller's.
        Channel callerChannel = new Channel("caller@chat.stand-in");
        Channel calleeChannel = new Channel("anchor@chat.stand-in");
        callerChannel.other = calleeChannel;
        calleeChannel.other = callerChannel;
        Screen caller = start(callerChannel);
        Screen callee = start(calleeChannel);
        // Only the caller is checked here; both connects have already completed synchronously.
        assertEquals(CallSession.CallState.CONNECTED, caller.session.state);
        // the caller invites once its peer is set up: an acceptance handled before the caller's setup
        // had run would find it negotiating when its data channel is announced, and a second offer follows
        caller.session.peer.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);

        // The invitation goes to the uid the connect reply set, which is the callee's self.
        caller.session.sendInvitation(caller.session.peer.remoteId);

        // Awaited separately so that a failure message carries describe for both ends.
        boolean up = caller.established.await(20, TimeUnit.SECONDS);
        assertTrue("caller established " + describe(caller, callerChannel) + describe(callee, calleeChannel), up);
        assertTrue("callee established", callee.established.await(20, TimeUnit.SECONDS));
        assertEquals(CallSession.CallState.CHATING, caller.session.state);
        assertEquals(CallSession.CallState.CHATING, callee.session.state);
        // The side that sent the invitation is the initiator.
        assertTrue(caller.session.peer.initiator);
        assertEquals(RtcClient.ConnectionState.CONNECTED, callee.session.peer.connectionState);
        // A count of 0 means onStreamAdded fired at least once on each side.
        assertEquals(0, caller.streamAdded.getCount());
        assertEquals(0, callee.streamAdded.getCount());
        // The offers the caller sent put H264 first on the video line.
        String offer = null;
        // Scans every sent message, and a later offer overwrites an earlier one, so after any
        // renegotiation the last offer is the one checked.
        for (String m : callerChannel.sent) {
            JSONObject json = new JSONObject(m);
            if (json.getString("type").equals("chat-signal") && json.getJSONObject("data").optString("type").equals("offer")) {
                offer = json.getJSONObject("data").getString("sdp");
            }
        }
        assertNotNull(offer);
        // The offer itself is the assertion message, so a failure prints the whole SDP.
        assertTrue(offer, offer.contains("m=video 9 UDP/TLS/RTP/SAVPF 102 96 98"));

        caller.session.close();
        // close reaches the callee on other threads, so this polls every 50 ms until the callee's
        // connection is null or 10 seconds pass, and the assertion then decides the outcome.
        long deadline = System.currentTimeMillis() + 10000;
        while (callee.session.peer.peerConnection != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertNull(callee.session.peer.peerConnection);
    }
    /** The far side's end of the call IQs: takes each request and answers it; a SessionRequest gets the call's id. */
    static final class AnchorRtc extends AbstractIqRequestHandler {
        /**
         * A blocking queue lets the test thread poll with a timeout while the handler adds
         * requests on the connection's thread.
         */
        final LinkedBlockingQueue<BaseRtcInfo> received = new LinkedBlockingQueue<>();

        AnchorRtc() {
            // Handles set-type IQs carrying BaseRtcInfo's element and namespace, in async mode.
            super(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, IQ.Type.set, IQRequestHandler.Mode.async);
        }

        @Override
        public IQ handleIQRequest(IQ iq) {
            BaseRtcInfo request = (BaseRtcInfo) iq;
            received.add(request);
            BaseRtcInfo reply = request.createReply(IQ.Type.result);
            // Only a SessionRequest reply carries a sid; every other action gets a bare result.
            // The fixed "call-1" is the id the test later looks up.
            if ("SessionRequest".equals(request.getAction())) {
                reply.setSid("call-1");
            }
            return reply;
        }
    }

    @Test
    public void aCallOfferReachesTheAnchorOverXmppAndTheCallSessionStarts() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        CameraPreviewManager.getInstance().initCapture();
        String domain = "chat.stand-in";
        XmppStandInServer server = new XmppStandInServer(domain, StandInStore.shared());
        // Started with 0; the port actually in use is read back with getPort wherever it is
        // needed.
        server.start(0);
        // The tokens stored here serve as each account's password at login.
        StandInStore.shared().putToken("user_301@" + domain, "token-301");
        StandInStore.shared().putToken("anchor_301@" + domain, "token-a301");
        XMPPManager.init();
        XMPPTCPConnection anchor = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword("anchor_301", "token-a301").setXmppDomain(domain)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        // The anchor's reply timeout matches the test's 30-second waits.
        anchor.setReplyTimeout(30000);
        AnchorRtc atAnchor = new AnchorRtc();
        // The handler is registered before login, so a request arriving right after sign-in
        // already has a receiver.
        anchor.registerIQRequestHandler(atAnchor);
        anchor.connect().login();
        try {
            AccountDetails details = AccountDetails.username("user_301", "token-301");
            details.serviceName = domain;
            details.host = "127.0.0.1";
            details.port = server.getPort();
            // the app's sign-in: the chat layer is started and the user logs in with the login's token
            ServiceConfig.instance.settings = new Bundle();
            XMPPModule.activate(RuntimeEnvironment.getApplication());
            // blockingAwait returns true only if sign-in completes within 30 seconds.
            assertTrue(SessionManager.auth().authenticate(details).blockingAwait(30, TimeUnit.SECONDS));

            Call call = new Call("user_301@" + domain, "anchor_301@" + domain, Call.CallType.P2P, Call.CallStreams.VIDEO, null, null);
            // Only onUpdateIce is used: it counts down once the accepted call's relay servers
            // arrive.
            CountDownLatch iceArrived = new CountDownLatch(1);
            call.setCallListener(new ICallListener() {
                @Override public void onUpdateIce(String sid) { iceArrived.countDown(); }
                @Override public void onCallToPublish(String sid) { }
                @Override public void onPublishResult(String sid, boolean result, String detail) { }
                @Override public void onStreamAdded(String sid) { }
                @Override public void onCallEstablished(String sid, long overseas) { }
                @Override public void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState) { }
                @Override public void onCallTerminate(String sid, long overseas, String reason, String detail, long channel) { }
                @Override public void onCallError(String sid, String reason, String detail, String rejectType, long chatTime) { }
                @Override public void onFaceRecognition(String sid, boolean result) { }
            });
            XMPPCallManager.shared().startCall(call);

            BaseRtcInfo offer = atAnchor.received.poll(30, TimeUnit.SECONDS);
            assertEquals("SessionRequest", offer.getAction());
            // The call's VIDEO stream type travels in the request's "type" parameter.
            assertEquals("VIDEO", offer.getParam("type"));
            // the anchor's handler saw the request before its answer left: the call rings once the
            // caller has the call's id from that answer, and only a ringing call is accepted
            long ringing = System.currentTimeMillis() + 30000;
            while (XMPPCallManager.shared().getCallById("call-1") != call && System.currentTimeMillis() < ringing) {
                Thread.sleep(20);
            }
            assertEquals(call, XMPPCallManager.shared().getCallById("call-1"));
            // the anchor accepts, handing out the call's relay servers
            BaseRtcInfo accept = new BaseRtcInfo("CallAccept", "call-1");
            accept.setType(IQ.Type.set);
            // Addressed to the full sender of the SessionRequest, so the accept reaches the
            // caller's own connection.
            accept.setTo(offer.getFrom());
            accept.getIceServers().add(new BaseRtcInfo.IceServer("turn:127.0.0.1:3478", "relay", "secret"));
            // Waits for the caller's result reply; an error reply or a timeout throws.
            anchor.createStanzaCollectorAndSend(accept).nextResultOrThrow(30000);
            assertTrue(iceArrived.await(30, TimeUnit.SECONDS));
            assertEquals("call-1", call.getSid());
            assertEquals("turn:127.0.0.1:3478", call.getIceServers().get(0).url);

            // as the call screen does on the relay servers: the session runs on the call's signalling channel
            CallSession session = new CallSession(YooApp.getInstance(), CameraPreviewManager.getInstance().getEglBase());
            Screen screen = new Screen(session);
            session.events = screen;
            // The call's XMPP channel takes the place of Channel, and the following lines repeat
            // start's steps inline against it.
            session.signaling = call.getXmppChannel();
            RtcClient peer = new RtcClient(new RtcClient.ClientConfig(session.peerState), session.signaling);
            session.peer = peer;
            peer.executor.execute(new PeerFactoryUpdater(peer, session.context));
            peer.executor.execute(new SetupTask(peer));
            peer.listeners.add(session.peerObserver);
            session.signaling.connect("user_301@" + domain, new UidResponseCallback(peer, new ConnectCallback(session)));
            assertEquals(CallSession.CallState.CONNECTED, session.state);
            // The connect reply names the anchor's bare JID as the remote peer.
            assertEquals("anchor_301@" + domain, peer.remoteId);

            session.sendInvitation(peer.remoteId);
            BaseRtcInfo invitation = atAnchor.received.poll(30, TimeUnit.SECONDS);
            assertEquals("RtcMessage", invitation.getAction());
            assertEquals("call-1", invitation.getSid());
            // The invitation travels as an RtcMessage IQ under the call's id, with the JSON signal
            // carried in its message field.
            assertEquals("chat-invitation", new JSONObject(invitation.getmRtcMsg()).getString("type"));
        } finally {
            // the call ends here, so later tests find the device idle
            XMPPCallManager.shared().handleCallEnd("call-1", "terminate", null);
            XMPPManager.shared().logout();
            anchor.disconnect();
            server.stop();
        }
    }
}
