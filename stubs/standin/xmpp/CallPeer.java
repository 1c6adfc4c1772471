// Stand-in for the far end of a video call: the anchor's own app, which can't be had. An XMPP client of the
// stand-in server that answers a call's SessionRequest with a new call id, accepts the call (CallAccept), then
// runs the far side of the chat-* signalling (sent as RtcMessage IQs of the call) on an org.webrtc PeerConnection
// whose local stream holds one audio and one video track: it invites, offers on the app's acceptance and when the
// app asks to renegotiate, takes the app's answer and candidates, and hangs up with RtcTerminate. It can also place
// a call to a user (SessionRequest) and wait for the user to accept it.
package standin.xmpp;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONObject;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

public final class CallPeer {
    /** The call-control actions the app sent this peer, in order (its signalling messages aside). */
    public final LinkedBlockingQueue<String> actions = new LinkedBlockingQueue<>();
    /** The ICE state of the peer connection, as it changes. */
    public volatile PeerConnection.IceConnectionState iceState = PeerConnection.IceConnectionState.NEW;
    /** Whether the anchor takes the calls that ring here (else they only ring). */
    public volatile boolean answers = true;
    /** The app's streams this side has received. */
    public final List<MediaStream> remoteStreams = Collections.synchronizedList(new ArrayList<>());

    private final XMPPTCPConnection connection;
    /** Signalling runs here in order: messages in, descriptions, candidates and messages out. */
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final PeerConnectionFactory factory;
    private volatile String sid;
    private volatile Jid user;
    private PeerConnection pc;
    private MediaStream local;
    private boolean remoteSet;
    private boolean renegotiate;
    private final List<IceCandidate> pending = new ArrayList<>();
    private int sequence;

    /** Signs the account in on the stand-in server at 127.0.0.1:port with the token its login issued. */
    public CallPeer(String domain, int port, String account, String token) throws Exception {
        ProviderManager.addIQProvider(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, new BaseRtcInfo.Provider());
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions());
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(account, token).setXmppDomain(domain)
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(port)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.setReplyTimeout(30000);
        connection.registerIQRequestHandler(new AbstractIqRequestHandler(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE,
                IQ.Type.set, IQRequestHandler.Mode.sync) {
            @Override
            public IQ handleIQRequest(IQ iq) {
                return onRequest((BaseRtcInfo) iq);
            }
        });
        connection.connect().login();
    }

    /** The anchor's connection, on which the app's messages to her arrive. */
    public XMPPTCPConnection getConnection() {
        return connection;
    }

    public String getSid() {
        return sid;
    }

    private IQ onRequest(BaseRtcInfo request) {
        String action = request.getAction();
        if (!"RtcMessage".equals(action)) {
            actions.add(action);
        }
        BaseRtcInfo reply = request.createReply(IQ.Type.result);
        if ("SessionRequest".equals(action)) {
            // The call rings here: it gets its id, and the anchor takes it.
            sid = UUID.randomUUID().toString().replace("-", "");
            user = request.getFrom();
            reply.setSid(sid);
            if (answers) {
                thread.execute(this::accept);
            }
        } else if (!java.util.Objects.equals(request.getSid(), sid)) {
            return IQ.createErrorResponse(request, org.jivesoftware.smack.packet.XMPPError.Condition.item_not_found);
        } else if ("CallAccept".equals(action)) {
            // The user took this side's call; the invitation follows once the user's side has its connection.
            user = request.getFrom();
            thread.execute(() -> {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                invite();
            });
        } else if ("RtcMessage".equals(action)) {
            String message = request.getmRtcMsg();
            thread.execute(() -> onMessage(message));
        } else if ("RtcTerminate".equals(action) || "RtcFail".equals(action) || "CallCancel".equals(action)
                || "CallReject".equals(action)) {
            thread.execute(this::close);
        }
        return reply;
    }

    /** Calls the user (bare or full JID); the call is known by the id this side hands out. */
    public void call(String jid) throws Exception {
        sid = UUID.randomUUID().toString().replace("-", "");
        user = JidCreate.from(jid);
        BaseRtcInfo request = new BaseRtcInfo("SessionRequest", null);
        request.setType(IQ.Type.set);
        request.setTo(user);
        request.putParam("type", "VIDEO");
        BaseRtcInfo answer = connection.createStanzaCollectorAndSend(request).nextResultOrThrow(30000);
        sid = answer.getSid();
        user = answer.getFrom();
    }

    /** The anchor answers after a ring of a second, once the caller has the call id from the result. */
    private void accept() {
        try {
            Thread.sleep(1000);
            BaseRtcInfo accept = new BaseRtcInfo("CallAccept", sid);
            accept.setType(IQ.Type.set);
            accept.setTo(user);
            connection.createStanzaCollectorAndSend(accept).nextResultOrThrow(30000);
            invite();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The peer connection is made and the app is invited to the chat; its acceptance brings this side's offer. */
    private void invite() {
        pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new Observer());
        local = factory.createLocalMediaStream("anchor" + sid.substring(0, 6));
        local.addTrack(factory.createAudioTrack("anchor-audio", factory.createAudioSource(new MediaConstraints())));
        local.addTrack(factory.createVideoTrack("anchor-video", factory.createVideoSource(false)));
        pc.addStream(local);
        send(json("type", "chat-invitation"));
    }

    private void onMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            switch (message.getString("type")) {
                case "chat-accepted":
                case "chat-negotiation-needed":
                    offer();
                    break;
                case "chat-signal":
                    JSONObject data = message.getJSONObject("data");
                    if ("answer".equals(data.getString("type"))) {
                        pc.setRemoteDescription(new Remote(), new SessionDescription(SessionDescription.Type.ANSWER, data.getString("sdp")));
                    } else if ("candidates".equals(data.getString("type"))) {
                        IceCandidate candidate = new IceCandidate(data.getString("sdpMid"), data.getInt("sdpMLineIndex"), data.getString("candidate"));
                        if (remoteSet) {
                            pc.addIceCandidate(candidate);
                        } else {
                            pending.add(candidate);
                        }
                    }
                    break;
                case "chat-closed":
                    close();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Offers when no offer is under way; else once the answer to it is set. */
    private void offer() {
        if (pc == null) {
            return;
        }
        if (pc.signalingState() != PeerConnection.SignalingState.STABLE) {
            renegotiate = true;
            return;
        }
        renegotiate = false;
        pc.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                thread.execute(() -> {
                    pc.setLocalDescription(new Remote(), sdp);
                    signal(json("type", "offer", "sdp", sdp.description));
                });
            }

            @Override public void onSetSuccess() { }
            @Override public void onCreateFailure(String error) { System.err.println("offer: " + error); }
            @Override public void onSetFailure(String error) { }
        }, new MediaConstraints());
    }

    /** The result of setting a description: the candidates that waited are applied, a wanted offer is made. */
    private final class Remote implements SdpObserver {
        @Override public void onCreateSuccess(SessionDescription sdp) { }

        @Override
        public void onSetSuccess() {
            thread.execute(() -> {
                if (pc.getRemoteDescription() != null && !remoteSet) {
                    remoteSet = true;
                    for (IceCandidate candidate : pending) {
                        pc.addIceCandidate(candidate);
                    }
                    pending.clear();
                }
                if (renegotiate && pc.signalingState() == PeerConnection.SignalingState.STABLE) {
                    offer();
                }
            });
        }

        @Override public void onCreateFailure(String error) { }
        @Override public void onSetFailure(String error) { System.err.println("sdp: " + error); }
    }

    private final class Observer implements PeerConnection.Observer {
        @Override public void onSignalingChange(PeerConnection.SignalingState state) { }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            iceState = state;
        }

        @Override public void onIceConnectionReceivingChange(boolean receiving) { }
        @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) { }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            thread.execute(() -> signal(json("type", "candidates", "candidate", candidate.sdp,
                    "sdpMLineIndex", candidate.sdpMLineIndex, "sdpMid", candidate.sdpMid)));
        }

        @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) { }

        @Override
        public void onAddStream(MediaStream stream) {
            remoteStreams.add(stream);
        }

        @Override public void onRemoveStream(MediaStream stream) { }
        @Override public void onDataChannel(DataChannel channel) { }
        @Override public void onRenegotiationNeeded() { }
    }

    private void signal(JSONObject data) {
        send(json("type", "chat-signal", "data", data));
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    /** A chat-* message to the app, as the call's next RtcMessage. */
    private void send(JSONObject message) {
        try {
            BaseRtcInfo iq = new BaseRtcInfo("RtcMessage", sid);
            iq.setType(IQ.Type.set);
            iq.setTo(user);
            iq.setRtcMsg(message.toString(), ++sequence);
            connection.sendStanza(iq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The anchor hangs up the connected call. */
    public void hangUp() throws Exception {
        BaseRtcInfo terminate = new BaseRtcInfo("RtcTerminate", sid);
        terminate.setType(IQ.Type.set);
        terminate.setTo(user);
        thread.execute(this::close);
        connection.createStanzaCollectorAndSend(terminate).nextResultOrThrow(30000);
    }

    private void close() {
        if (pc != null) {
            pc.dispose();
            pc = null;
        }
    }

    public void signOut() {
        thread.shutdownNow();
        close();
        connection.disconnect();
    }
}
