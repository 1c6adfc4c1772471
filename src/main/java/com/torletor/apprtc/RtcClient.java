/*
 * Runs one WebRTC peer session whose offers, answers, ICE candidates and control messages travel
 * as JSON over a signaling client. onMessageReceived routes "chat-signal" payloads to
 * handleSignalData and other message types to handleControlMessage. The observers on the peer
 * connection and its data channel hand most of their work to a single-thread executor, so tasks
 * run one at a time in the order they were posted. The shared flags (offerInProgress,
 * negotiationNeeded, remoteDescriptionSet) and the candidate queue are read and written under
 * lock. Remote candidates that arrive before a remote description is applied are queued, then
 * flushed in onSetSuccess, and every local SDP is rewritten to put H264 first before it is applied
 * and sent.
 */
package com.torletor.apprtc;

import android.util.Log;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.call.signaling.SignalingClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public final class RtcClient implements SignalingClient.SignalingObserver {
    /**
     * Static, so every instance shares it; handleControlMessage sets it on "chat-accepted", and
     * DataChannelObserver tags each incoming message with it.
     */
    public static String currentPeerId;
    public PeerConnectionFactory peerConnectionFactory;
    public VideoSink remoteSink;
    public String remoteId;
    public boolean initiator;
    /**
     * Gates onRenegotiationNeeded: renegotiation requests are ignored until an offer or answer has
     * been started by this client.
     */
    public boolean negotiating = false;
    public PeerObserver peerConnectionObserver = null;
    public LocalSdpObserver sdpObserver = null;
    /**
     * Only the first element is used, and only when the list is non-empty, as the sink for the
     * remote video track in onAddStream.
     */
    public List<VideoSink> remoteSinks = new ArrayList();
    public AudioTrack remoteAudioTrack;
    public VideoTrack remoteVideoTrack;
    public MediaConstraints sdpMediaConstraints;
    public DataChannelObserver dataChannelObserver;

    public MediaStream mediaStream;

    public PeerConnection peerConnection;

    /**
     * A single worker thread, so posted tasks never overlap and run in submission order; a task
     * that posts another task queues it behind everything already waiting.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Synchronized list; onDisconnected copies it before iterating, so a listener may add or
     * remove listeners while it is being called.
     */
    public final List<ClientObserver> listeners;
    public ConnectionState connectionState;
    public final SignalingClient signalingClient;
    public final ClientConfig connectionConfig;

    /**
     * True from the moment maybeStartNegotiation claims an offer until the signaling state next
     * returns to STABLE.
     */
    public boolean offerInProgress;
    /**
     * Records a negotiation request that could not start yet; it is retried when the signaling
     * state reaches STABLE.
     */
    public boolean negotiationNeeded;
    /**
     * Decides in handleSignalData whether a remote candidate is added at once or queued; it is
     * cleared when an offer or answer arrives and set again in onSetSuccess.
     */
    public boolean remoteDescriptionSet;
    /**
     * Guards offerInProgress, negotiationNeeded, remoteDescriptionSet and the candidate queue
     * between the callback threads and the executor.
     */
    public final Object lock;

    /**
     * Null until the first onSignalingChange; onRenegotiationNeeded treats null like STABLE.
     */
    public PeerConnection.SignalingState signalingState;

    /**
     * Null means nothing is queued; it is created lazily in handleSignalData or afresh in
     * createPeerConnection, and it is set back to null after a flush.
     */
    public CopyOnWriteArrayList<IceCandidate> queuedIceCandidates;
    /** A remote description known before the connection exists; SetupTask applies it. */
    public SessionDescription initialDescription;
    /** Remote candidates that came before this client; SetupTask queues them for the connection. */
    public List remoteCandidates;

    /**
     * Decodes each data-channel message as UTF-8 and posts it to the executor together with the
     * shared peer id.
     */
    public final class DataChannelObserver implements DataChannel.Observer {
        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            try {
                // asReadOnlyBuffer gives the decoder its own position, so buffer.data is left
                // unread; malformed UTF-8 throws and lands in the catch below, and the message is
                // dropped.
                CharBuffer charBuffer = Charset.forName("UTF-8").newDecoder().decode(buffer.data.asReadOnlyBuffer());
                NotifyMessageTask notifyMessageTask = new NotifyMessageTask(RtcClient.this,  currentPeerId, charBuffer.toString());
                executor.execute(notifyMessageTask);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBufferedAmountChange(long previousAmount) {

        }

        @Override
        public void onStateChange() {

        }

    }

    /**
     * Passes frames on to a target that can be swapped at any time; frames that arrive while the
     * target is null are dropped.
     */
    public static final class ForwardingVideoSink implements VideoSink {
        public VideoSink target;

        @Override
        public synchronized void onFrame(VideoFrame videoFrame) {
            // onFrame and setTarget share the monitor, so a swap never happens halfway through
            // delivering a frame.
            VideoSink videoSink = this.target;
            if (videoSink != null)
                videoSink.onFrame(videoFrame);
        }

        public synchronized void setTarget(SurfaceViewRenderer renderer) {
            this.target = renderer;
        }
    }

    /**
     * Transitions in this class: READY at start and after an SDP failure, PENDING on an
     * invitation, CONNECTING from MATCHED or PENDING on acceptance or from MATCHED on the first
     * signal, and CONNECTED once ICE connects; OFFERED is only tested, in the "chat-closed"
     * branch.
     */
    public static enum ConnectionState {
        READY,
        OFFERED,
        PENDING,
        MATCHED,
        CONNECTING,
        CONNECTED;
    }

    public static interface ClientObserver {
        void onStreamAdded();

        void onDisconnected();

        void onAccepted();

        void onInvitationReceived(String fid);

        void onMessageReceived(String message);

        void onCallToPublish();

        void onClosed();
    }

    public static final class PeerOptions {
    }

    public static final class ClientConfig {
        public final PeerOptions options;

        public ClientConfig(PeerOptions options) {
            this.options = options;
        }
    }


    /**
     * Receives callbacks on WebRTC's own threads; the ones that touch session state mostly post
     * work to the executor rather than acting in place.
     */
    public final class PeerObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState dataChannelState) {
            // STABLE ends an offer/answer round, so the offer slot is released here and any
            // negotiation deferred during the round is started.
            RtcClient.this.signalingState = dataChannelState;
            if (dataChannelState == PeerConnection.SignalingState.STABLE) {
                RtcClient.this.offerInProgress = false;
                if (RtcClient.this.negotiationNeeded) {
                    RtcClient.this.maybeStartNegotiation();
                }
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
            PeerConnection.Observer.super.onConnectionChange(peerConnectionState);
        }

        @Override
        public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            PeerConnection.Observer.super.onStandardizedIceConnectionChange(iceConnectionState);
        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent) {
            PeerConnection.Observer.super.onSelectedCandidatePairChanged(candidatePairChangeEvent);
        }

        @Override
        public void onTrack(RtpTransceiver rtpTransceiver) {
            PeerConnection.Observer.super.onTrack(rtpTransceiver);
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArray) {
        }

        /**
         * Maps ICE states to session events on the executor: CONNECTED or COMPLETED enters
         * CONNECTED, FAILED dispatches a close, and DISCONNECTED dispatches a disconnect, on the
         * initiator side only.
         */
        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            Objects.toString(iceConnectionState);
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    if (iceConnectionState == PeerConnection.IceConnectionState.COMPLETED || iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                        // setConnectionState ignores repeats, so going CONNECTED then COMPLETED
                        // fires the connected dispatch once.
                        RtcClient.this.setConnectionState(ConnectionState.CONNECTED);
                    } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                        ClosedDispatchTask closedTask = new ClosedDispatchTask(RtcClient.this);
                        // Posted from inside an executor task, so the close runs only after the
                        // current task ends.
                        executor.execute(closedTask);
                    } else if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                        if (RtcClient.this.initiator) {
                            DisconnectedDispatchTask disconnectedTask = new DisconnectedDispatchTask(RtcClient.this);
                            executor.execute(disconnectedTask);
                        }
                        boolean initiator = RtcClient.this.initiator;
                    }
                }
            });
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        /**
         * Sends each local candidate to the remote peer as a "candidates" signal, using the same
         * field names that handleSignalData reads back.
         */
        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            Objects.toString(iceCandidate);
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("type", "candidates");
                        jSONObject.put("candidate", iceCandidate.sdp);
                        jSONObject.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                        jSONObject.put("sdpMid", iceCandidate.sdpMid);
                        RtcClient.this.signalingClient.sendMessage(new JSONObject().put("type", "chat-signal").put("data", jSONObject).toString(), RtcClient.this.remoteId, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
            // The removal goes through two executor hops, so it runs after every task that was
            // queued when the second hop was posted.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    RemoveCandidatesTask removeCandidatesTask = new RemoveCandidatesTask(RtcClient.this, iceCandidateArr);
                    executor.execute(removeCandidatesTask);
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            RtcClient rtcClient = RtcClient.this;
            Objects.toString(iceGatheringState);
            // Only COMPLETE is reported; the receiving handleSignalData matches neither of its
            // branches for "candidate-complete", so the message has no effect there.
            if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                try {
                    rtcClient.signalingClient.sendMessage(new JSONObject().put("type", "chat-signal").put("data", new JSONObject().put("type", "candidate-complete")).toString(), rtcClient.remoteId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Posts the stream-added notification first and then binds the remote tracks, so both run
         * in that order on the executor.
         */
        @Override
        public void onAddStream(MediaStream mediaStream) {
            Objects.toString(mediaStream);
            RtcClient rtcClient = RtcClient.this;
            Objects.toString(mediaStream);
            StreamAddedNotifier streamAddedNotifier = new StreamAddedNotifier(rtcClient, mediaStream);
            rtcClient.executor.execute(streamAddedNotifier);
            rtcClient.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The connection may be gone by the time this task runs; if so, nothing is
                    // bound.
                    if (RtcClient.this.peerConnection == null)
                        return;
                    // Tracks are bound only when the stream has at most one audio and one video
                    // track; for example, 1 audio and 2 video tracks binds neither.
                    if (mediaStream.audioTracks.size() <= 1 && mediaStream.videoTracks.size() <= 1) {
                        if (mediaStream.videoTracks.size() == 1 && RtcClient.this.remoteSinks.size() > 0) {
                            RtcClient.this.remoteVideoTrack = mediaStream.videoTracks.get(0);
                            RtcClient.this.remoteVideoTrack.setEnabled(true);
                            RtcClient.this.remoteVideoTrack.addSink(RtcClient.this.remoteSinks.get(0));
                        }
                        if (mediaStream.audioTracks.size() == 1) {
                            RtcClient.this.remoteAudioTrack = mediaStream.audioTracks.get(0);
                            RtcClient.this.remoteAudioTrack.setEnabled(true);
                        }
                    }
                }
            });
        }


        /**
         * Drops only the video track reference; the audio track field is kept.
         */
        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            Objects.toString(mediaStream);

            RtcClient.this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    RtcClient.this.remoteVideoTrack = null;
                }
            });
        }

        /**
         * Remote-opened channels share the observer of the locally created channel; if
         * createPeerConnection has not yet run, the channel gets no observer.
         */
        @Override
        public void onDataChannel(DataChannel dataChannel) {
            Objects.toString(dataChannel);
            DataChannelObserver dataChannelObserver = RtcClient.this.dataChannelObserver;
            if (dataChannelObserver != null)
                dataChannel.registerObserver(dataChannelObserver);
        }

        /**
         * The non-initiator asks the remote side to negotiate by sending
         * "chat-negotiation-needed". The initiator marks the need and starts an offer if signaling
         * is STABLE or unknown; in any other state onSignalingChange starts it at the next STABLE.
         */
        @Override
        public void onRenegotiationNeeded() {
            RtcClient rtcClient = RtcClient.this;
            boolean initiator = rtcClient.initiator;
            if (!rtcClient.negotiating) return;

            if(!initiator) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    JSONObject put = jSONObject.put("type", "chat-negotiation-needed");
                    rtcClient.signalingClient.sendMessage(put.toString(), rtcClient.remoteId, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                rtcClient.negotiationNeeded = true;
                if (rtcClient.signalingState == null || rtcClient.signalingState == PeerConnection.SignalingState.STABLE) {
                    rtcClient.maybeStartNegotiation();
                }
            }

        }
    }

    /**
     * Serves both as the create observer and as the set observer passed to setLocalDescription; a
     * failure in either path sends "chat-closed" to the peer and resets the state to READY.
     */
    public final class LocalSdpObserver implements SdpObserver {
        @Override
        public final void onCreateFailure(String error) {
            RtcClient rtcClient = RtcClient.this;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "chat-closed");
                rtcClient.signalingClient.sendMessage(jsonObject.toString(), rtcClient.remoteId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            rtcClient.setConnectionState(ConnectionState.READY);
        }

        @Override
        public final void onCreateSuccess(SessionDescription sessionDescription) {
            Objects.toString(sessionDescription);
            // The same H264-first SDP is applied locally and sent, so both sides see one codec
            // order.
            SessionDescription h264Description = new SessionDescription(sessionDescription.type, RtcClient.preferH264(sessionDescription.description));
            RtcClient rtcClient = RtcClient.this;
            try {
                JSONObject put = new JSONObject().put("type", h264Description.type.canonicalForm()).put("sdp", h264Description.description);

                // If the connection is already gone, the description is still sent but not
                // applied.
                if (rtcClient.peerConnection != null) {
                    Objects.toString(h264Description.type);
                    rtcClient.peerConnection.setLocalDescription(rtcClient.sdpObserver, h264Description);
                }

                JSONObject signal = new JSONObject().put("type", "chat-signal").put("data", put);
                rtcClient.signalingClient.sendMessage(signal.toString(), rtcClient.remoteId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSetFailure(String error) {
            RtcClient rtcClient = RtcClient.this;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", "chat-closed");
                rtcClient.signalingClient.sendMessage(jsonObject.toString(), rtcClient.remoteId, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            rtcClient.setConnectionState(ConnectionState.READY);
        }

        /**
         * Runs after any set call that uses this observer. HAVE_REMOTE_OFFER or STABLE means a
         * remote description is in place, so queued candidates are flushed and later ones are
         * added directly; the flush and the flag change happen under lock so handleSignalData
         * cannot append to the queue while it is drained.
         */
        @Override
        public final void onSetSuccess() {
            RtcClient rtcClient = RtcClient.this;
            if (rtcClient.peerConnection == null) {
                return;
            }
            PeerConnection.SignalingState signalingState = rtcClient.signalingState;

            if (signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER || signalingState == PeerConnection.SignalingState.STABLE) {
                synchronized (rtcClient.lock) {
                    if (rtcClient.queuedIceCandidates != null && rtcClient.queuedIceCandidates.size() > 0) {
                        addQueuedIceCandidates(rtcClient);
                    }

                    rtcClient.remoteDescriptionSet = true;
                }

                // Deferred renegotiation is resumed only on a connected, stable session.
                if (rtcClient.signalingState == PeerConnection.SignalingState.STABLE && rtcClient.connectionState == ConnectionState.CONNECTED && rtcClient.negotiationNeeded) {
                    rtcClient.maybeStartNegotiation();
                }
            }

            // First answer: CONNECTING with no local description yet. After this client applies
            // its own answer, a local description exists, so this branch does not answer a second
            // time.
            if(rtcClient.connectionState == ConnectionState.CONNECTING && rtcClient.peerConnection.getLocalDescription() == null) {
                rtcClient.negotiating = true;
                CreateAnswerTask createAnswerTask = new CreateAnswerTask(rtcClient);
                rtcClient.executor.execute(createAnswerTask);
            } else if (rtcClient.connectionState == ConnectionState.CONNECTED && rtcClient.signalingState == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                rtcClient.negotiating = true;
                CreateAnswerTask createAnswerTask = new CreateAnswerTask(rtcClient);
                rtcClient.executor.execute(createAnswerTask);
            }

        }
    }


    /**
     * Registers with the signaling client at once, so messages reach onMessageReceived from here
     * on. The factory and the connection are not set here; the factory must be assigned before
     * createPeerConnection.
     */
    public RtcClient(ClientConfig clientConfig, SignalingClient signalingClient) {
        connectionState = ConnectionState.READY;
        offerInProgress = false;
        remoteDescriptionSet = false;
        lock = new Object();
        this.signalingClient = signalingClient;
        signalingClient.addObserver(this);
        listeners = Collections.synchronizedList(new ArrayList<>());
        connectionConfig = clientConfig;
        negotiating = false;
        connectionState = ConnectionState.READY;
        initiator = false;
        offerInProgress = false;
        negotiationNeeded = false;
        remoteDescriptionSet = false;
        signalingState = null;
        queuedIceCandidates = null;
        peerConnectionObserver = new PeerObserver();
        sdpObserver = new LocalSdpObserver();
    }

    /**
     * Relays a signaling disconnect to each listener on the executor; execute throws if the
     * executor has been shut down, and that is caught and printed.
     */
    @Override
    public void onDisconnected(){
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Iterates over a copy, so changes to the listener list during a callback do not
                // break the loop.
                Iterator it = new ArrayList<>(RtcClient.this.listeners).iterator();
                while (it.hasNext()) {
                    ClientObserver clientObserver = (ClientObserver) it.next();
                    clientObserver.onDisconnected();
                }
            }
        };
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the message and routes it by its "type" field; a message that is not valid JSON or
     * has no "type" is printed and dropped.
     */
    @Override
    public final void onMessageReceived(final String fid, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.getString("type");
            if (type.equals("chat-signal")) {
                handleSignalData(jsonObject.getString("data"));
            } else if (type.equals("stream-type")) {
                // The value is read and discarded; if "data" is not an object, the JSONException
                // is caught below.
                jsonObject.getJSONObject("data");
            } else {
                handleControlMessage(fid, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op for the current state, so the connected dispatch fires once for each entry into
     * CONNECTED.
     */
    public final void setConnectionState(ConnectionState connectionState) {
        if (this.connectionState == connectionState) return;
        this.connectionState = connectionState;
        if (this.connectionState == ConnectionState.CONNECTED) {
            ConnectedDispatchTask connectedTask = new ConnectedDispatchTask(this);
            executor.execute(connectedTask);
        }
    }

    /**
     * Under lock: if an offer is already running, only the need is recorded. Otherwise it claims
     * the slot and clears the need, and only the initiator posts an offer. On the non-initiator
     * side the slot stays claimed until the next STABLE.
     */
    public final void maybeStartNegotiation() {
        synchronized (lock) {
            if (offerInProgress) {
                negotiationNeeded = true;
            } else {
                offerInProgress = true;
                negotiationNeeded = false;
                if (initiator) {
                    negotiating = true;
                    initiator = true;
                    CreateOfferTask createOfferTask = new CreateOfferTask(this);
                    executor.execute(createOfferTask);
                }
            }
        }
    }

    /**
     * Handles control messages from peerId. Only "chat-invitation", "chat-accepted", "chat-closed"
     * and "chat-negotiation-needed" have effects; "chat-denied" and unknown types are ignored.
     */
    public final void handleControlMessage(String peerId, JSONObject jSONObject) {
        String type;
        try {
            type = jSONObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Executor executor = this.executor;
        if (type.equals("chat-invitation")) {
            setConnectionState(ConnectionState.PENDING);
            NotifyErrorTask notifyErrorTask = new NotifyErrorTask(this, peerId);
            executor.execute(notifyErrorTask);
        } else if (type.equals("chat-denied")) {
        } else {
            if (type.equals("chat-accepted")) {
                // Records the accepting peer both for this client and in the static id used to tag
                // data-channel messages.
                this.remoteId = peerId;
                currentPeerId = this.remoteId;
                ConnectionState connectionState = this.connectionState;
                if (connectionState == ConnectionState.MATCHED || connectionState == ConnectionState.PENDING) {
                    setConnectionState(ConnectionState.CONNECTING);
                }
                NotifyAcceptedTask notifyAcceptedTask = new NotifyAcceptedTask(this, peerId);
                executor.execute(notifyAcceptedTask);
                this.negotiating = true;
                this.initiator = true;
                // This offer is posted directly, not through maybeStartNegotiation, so
                // offerInProgress is not set by this path.
                CreateOfferTask createOfferTask = new CreateOfferTask(this);
                executor.execute(createOfferTask);
            } else if (type.equals("chat-closed")) {
                // Ignored while OFFERED. In PENDING it dispatches a close; in CONNECTED it posts
                // cleanup; in every other state it returns without action.
                if (this.connectionState != ConnectionState.OFFERED) {
                    if (this.connectionState == ConnectionState.PENDING) {
                        ClosedDispatchTask closedTask = new ClosedDispatchTask(this);
                        executor.execute(closedTask);
                    }
                    if (this.connectionState != ConnectionState.CONNECTED) {
                        return;
                    }
                    try {
                        ConnectionCleanupTask connectionCleanupTask = new ConnectionCleanupTask(this);
                        executor.execute(connectionCleanupTask);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            } else if (type.equals("chat-negotiation-needed")) {
                // If signaling is not STABLE, onSignalingChange starts the deferred negotiation
                // when it reaches STABLE.
                this.negotiationNeeded = true;
                if (this.signalingState == PeerConnection.SignalingState.STABLE) {
                    maybeStartNegotiation();
                }
            }
        }
    }

    /**
     * Applies a remote signal. Any signal, even an empty one, moves MATCHED to CONNECTING, and an
     * empty payload then returns.
     */
    public final void handleSignalData(String data) {
        ConnectionState connectionState = this.connectionState;
        ConnectionState matched = ConnectionState.MATCHED;
        if (connectionState == matched) {
            setConnectionState(ConnectionState.CONNECTING);
        }
        if (data.equals("")) {
            return;
        }
        try {
            // The regex matches a literal backslash followed by a slash, so "a\/b" becomes "a/b";
            // the sdp value is unescaped the same way below.
            JSONObject jSONObject = new JSONObject(data.replaceAll("\\\\/", "/"));
            String string = jSONObject.getString("type");
            if (string.equals("candidates")) {
                IceCandidate iceCandidate = new IceCandidate(jSONObject.getString("sdpMid"), jSONObject.getInt("sdpMLineIndex"), jSONObject.getString("candidate"));
                // The check and the append share the lock with onSetSuccess's flush, so a
                // candidate is either added directly or queued, never lost between them.
                synchronized (this.lock) {
                    if (this.remoteDescriptionSet) {
                        Objects.toString(iceCandidate);
                        Executor executor = this.executor;
                        AddIceCandidateTask addIceCandidateTask = new AddIceCandidateTask(this, iceCandidate);
                        executor.execute(addIceCandidateTask);
                        return;
                    }
                    if (this.queuedIceCandidates == null) {
                        this.queuedIceCandidates = new CopyOnWriteArrayList();
                    }
                    this.queuedIceCandidates.add(iceCandidate);
                }
            } else if (string.equals("offer") || string.equals("answer")) {
                // Later candidates are queued until onSetSuccess confirms this description has
                // been applied.
                this.remoteDescriptionSet = false;
                SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(string), jSONObject.getString("sdp").replaceAll("\\\\/", "/"));
                Objects.toString(sessionDescription);
                Executor executor = this.executor;
                SetRemoteDescriptionTask setRemoteDescriptionTask = new SetRemoteDescriptionTask(this, sessionDescription);
                executor.execute(setRemoteDescriptionTask);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces sdpMediaConstraints with a fresh set that asks to receive both audio and video.
     */
    public static void setupMediaConstraints(RtcClient rtcClient) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        rtcClient.sdpMediaConstraints = new MediaConstraints();
        rtcClient.sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        rtcClient.sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
    }

    /**
     * Adds queued candidates in arrival order, then clears the queue. It needs a live
     * peerConnection; onSetSuccess calls it while holding lock.
     */
    public static void addQueuedIceCandidates(RtcClient rtcClient) {
        if (rtcClient.queuedIceCandidates != null) {
            rtcClient.queuedIceCandidates.size();
            Iterator<IceCandidate> it = rtcClient.queuedIceCandidates.iterator();
            while (it.hasNext()) {
                rtcClient.peerConnection.addIceCandidate(it.next());
            }
            rtcClient.queuedIceCandidates = null;
        }
    }

    /**
     * Needs peerConnectionFactory to be set. It starts with a fresh empty candidate queue, which
     * discards any queued earlier, and takes the ICE servers from
     * WebRtcManager.INSTANCE.listeners.
     */
    public static void createPeerConnection(RtcClient rtcClient) {
        rtcClient.queuedIceCandidates = new CopyOnWriteArrayList();
        WebRtcManager webRtcManager = WebRtcManager.INSTANCE;
        List<PeerConnection.IceServer> list = webRtcManager.listeners;

        rtcClient.peerConnection = rtcClient.peerConnectionFactory.createPeerConnection(new PeerConnection.RTCConfiguration(list), rtcClient.peerConnectionObserver);

        DataChannel.Init init = new DataChannel.Init();
        ClientConfig clientConfig = rtcClient.connectionConfig;
        clientConfig.options.getClass();
        init.ordered = true;
        clientConfig.options.getClass();
        // Not negotiated, so the "message" channel is announced in-band and the remote side sees
        // it in onDataChannel.
        init.negotiated = false;
        // In the WebRTC Java API, -1 leaves these options unset, so the ordered channel keeps its
        // default reliable delivery and the stack picks the id.
        init.maxRetransmits = -1;
        init.maxRetransmitTimeMs = -1;
        init.id = -1;
        init.protocol = "";
        DataChannel dataChannel = rtcClient.peerConnection.createDataChannel("message", init);
        // Created here, so remote-opened channels get an observer in onDataChannel from this point
        // on.
        rtcClient.dataChannelObserver = rtcClient.new DataChannelObserver();
        dataChannel.registerObserver(rtcClient.dataChannelObserver);

        if (rtcClient.remoteSink != null) {
            webRtcManager.videoTrack.addSink(rtcClient.remoteSink);
        }
    }

    /**
     * Moves every H264 payload type to the front of the first "m=video " line. For example,
     * "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 99" with "a=rtpmap:98 H264/90000" becomes "m=video 9
     * UDP/TLS/RTP/SAVPF 98 96 97 99". The SDP is returned unchanged if it has no video line, no
     * H264 rtpmap, or an m-line with three fields or fewer.
     */
    public static String preferH264(String sdp) {
        String[] split = sdp.split("\r\n");
        int i = 0;
        while (true) {
            if (i >= split.length) {
                i = -1;
                break;
            } else if (split[i].startsWith("m=video ")) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            Log.w("PeerConnectionClient", "No mediaDescription line, so can't prefer H264");
            return sdp;
        }
        ArrayList arrayList = new ArrayList();
        // One matcher is reset for each line rather than compiled again; "(/\d+)+" accepts a clock
        // rate with an optional channel count, and rtpmap lines from every section are collected.
        Matcher matcher = Pattern.compile("^a=rtpmap:(\\d+) H264(/\\d+)+[\r]?$").matcher("");
        for (String line : split) {
            matcher.reset(line);
            if (matcher.matches()) {
                arrayList.add(matcher.group(1));
            }
        }
        if (arrayList.isEmpty()) {
            Log.w("PeerConnectionClient", "No payload types with name H264");
            return sdp;
        }
        List<String> asList = Arrays.asList(split[i].split(" "));
        String joinWithSeparator;
        if (asList.size() <= 3) {
            joinWithSeparator = null;
        } else {
            // Keep the "m=video <port> <proto>" header, then the H264 payload types, then the rest
            List<String> header = asList.subList(0, 3);
            ArrayList<String> remaining = new ArrayList<>(asList.subList(3, asList.size()));
            // Removes every occurrence of the H264 types, so each appears once, at the front.
            remaining.removeAll(arrayList);
            ArrayList<String> reordered = new ArrayList<>();
            reordered.addAll(header);
            reordered.addAll(arrayList);
            reordered.addAll(remaining);
            joinWithSeparator = joinWithSeparator(reordered, " ", false);
        }
        if (joinWithSeparator != null) {
            split[i] = joinWithSeparator;
            // Joining with a trailing separator ends the result in "\r\n" even if the input did
            // not.
            sdp = joinWithSeparator(Arrays.asList(split), "\r\n", true);
        }
        return sdp;
    }

    /**
     * Joins the elements, cast to CharSequence, with the separator between them and, if append is
     * set, once more at the end; an empty list gives "" even when append is true.
     */
    public static String joinWithSeparator(List iterable, String separator, boolean append) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder((CharSequence) it.next());

        while (it.hasNext()) {
            sb.append(separator);
            sb.append((CharSequence) it.next());
        }
        if (append)
            sb.append(separator);

        String joined = sb.toString();
        return joined;
    }

}
