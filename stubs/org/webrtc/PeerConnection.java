// Stand-in for the WebRTC Android SDK's PeerConnection (org.webrtc; the SDK and its native code are not
// served). It does the work of a Plan-B peer connection without media: offers and answers are real SDP
// text (ICE credentials, one m-line per kind, H264/VP8/VP9 payload types, a=ssrc msid lines for the
// local streams), descriptions move the signalling state as the standard says, the far side's streams
// come up through onAddStream, ICE gathers one host candidate on loopback and connects by a
// request/response check over UDP with the candidates the far side sends (loopback only), and data
// channels carry their messages over that link. No audio or video is sent.
package org.webrtc;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.urls = java.util.Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        /**
         * Setting UNIFIED_PLAN changes nothing in this stub: descriptions stay Plan B and onTrack
         * is never called, whereas the SDK switches to per-track m-lines and reports tracks
         * through onTrack.
         */
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static final Random RANDOM = new Random();
    private static final String[] KINDS = {"audio", "video"};

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    /** The signalling thread: descriptions, candidates and observer calls run here in order. */
    private final ScheduledExecutorService signalingThread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    private final String localUfrag = randomToken(4);
    private final String localPwd = randomToken(22);
    private final long sessionId = Math.abs(RANDOM.nextLong());
    private int sessionVersion = 1;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final Map<MediaStreamTrack, Long> ssrcs = new HashMap<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final Map<String, DataChannel> dataChannels = new LinkedHashMap<>();
    private final List<InetSocketAddress> remoteAddresses = new ArrayList<>();
    private final AtomicLong bytesSent = new AtomicLong(), bytesReceived = new AtomicLong();

    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private IceGatheringState gatheringState = IceGatheringState.NEW;
    private SessionDescription localDescription, remoteDescription;
    private String remoteUfrag;
    private DatagramSocket socket;
    private volatile InetSocketAddress selected;
    private volatile boolean closed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
    }

    private static String randomToken(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private void post(Runnable r) {
        if (closed) return;
        try {
            signalingThread.execute(r);
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    // ---- descriptions ----

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored and the offer always has one audio and one video m-line,
        // whereas the SDK honours receive constraints and leaves out kinds with nothing to send or
        // receive.
        post(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is in a wrong state.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp()));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next;
            if (sdp.type == SessionDescription.Type.OFFER && (signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER)) {
                next = SignalingState.HAVE_LOCAL_OFFER;
            } else if (sdp.type == SessionDescription.Type.ANSWER && signalingState == SignalingState.HAVE_REMOTE_OFFER) {
                next = SignalingState.STABLE;
            } else {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            if (!sdp.description.contains("a=ice-ufrag:" + localUfrag)) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: ICE credentials do not match.");
                return;
            }
            localDescription = sdp;
            changeSignalingState(next);
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next;
            // Only OFFER and ANSWER are accepted; a PRANSWER fails here, where the SDK moves to
            // HAVE_REMOTE_PRANSWER.
            if (sdp.type == SessionDescription.Type.OFFER && signalingState == SignalingState.STABLE) {
                next = SignalingState.HAVE_REMOTE_OFFER;
            } else if (sdp.type == SessionDescription.Type.ANSWER && signalingState == SignalingState.HAVE_LOCAL_OFFER) {
                next = SignalingState.STABLE;
            } else {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            String ufrag = attribute(sdp.description, "a=ice-ufrag:");
            // Only the v=0 start and an ice-ufrag line are checked, where the SDK parses the whole
            // description and rejects malformed lines.
            if (ufrag == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: Failed to parse SessionDescription.");
                return;
            }
            remoteUfrag = ufrag;
            remoteDescription = sdp;
            changeSignalingState(next);
            updateRemoteStreams(sdp.description);
            sdpObserver.onSetSuccess();
            for (String line : sdp.description.split("\r\n")) {
                if (line.startsWith("a=candidate:")) addRemoteCandidate(line.substring(2));
            }
            if (iceState == IceConnectionState.NEW) changeIceState(IceConnectionState.CHECKING);
            sendChecks();
        });
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    private void changeSignalingState(SignalingState next) {
        if (signalingState == next) return;
        signalingState = next;
        observer.onSignalingChange(next);
    }

    private void changeIceState(IceConnectionState next) {
        if (iceState == next) return;
        iceState = next;
        observer.onIceConnectionChange(next);
        observer.onStandardizedIceConnectionChange(next);
        PeerConnectionState pcState;
        switch (next) {
            case CHECKING: pcState = PeerConnectionState.CONNECTING; break;
            case CONNECTED:
            case COMPLETED: pcState = PeerConnectionState.CONNECTED; break;
            case DISCONNECTED: pcState = PeerConnectionState.DISCONNECTED; break;
            case FAILED: pcState = PeerConnectionState.FAILED; break;
            case CLOSED: pcState = PeerConnectionState.CLOSED; break;
            default: pcState = PeerConnectionState.NEW;
        }
        observer.onConnectionChange(pcState);
    }

    private String buildSdp() {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\nt=0 0\r\n");
        sb.append("a=group:BUNDLE audio video").append(dataChannels.isEmpty() ? "" : " data").append("\r\n");
        sb.append("a=msid-semantic: WMS");
        for (MediaStream s : localStreams) sb.append(' ').append(s.getId());
        sb.append("\r\n");
        for (String kind : KINDS) {
            boolean video = kind.equals("video");
            sb.append("m=").append(kind).append(video ? " 9 UDP/TLS/RTP/SAVPF 96 98 102\r\n" : " 9 UDP/TLS/RTP/SAVPF 111\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            sb.append("a=ice-ufrag:").append(localUfrag).append("\r\n");
            sb.append("a=ice-pwd:").append(localPwd).append("\r\n");
            sb.append("a=mid:").append(kind).append("\r\n");
            sb.append("a=sendrecv\r\na=rtcp-mux\r\n");
            if (video) {
                String[] names = factory.videoCodecs;
                int[] pts = {96, 98, 102};
                for (int i = 0; i < pts.length && i < names.length; i++) sb.append("a=rtpmap:").append(pts[i]).append(' ').append(names[i]).append("/90000\r\n");
            } else {
                sb.append("a=rtpmap:111 opus/48000/2\r\n");
            }
            for (MediaStream s : localStreams) {
                List<? extends MediaStreamTrack> tracks = video ? s.videoTracks : s.audioTracks;
                for (MediaStreamTrack t : tracks) {
                    Long ssrc = ssrcs.get(t);
                    if (ssrc == null) {
                        ssrc = (long) (RANDOM.nextInt() & 0x7fffffff);
                        ssrcs.put(t, ssrc);
                    }
                    sb.append("a=ssrc:").append(ssrc).append(" msid:").append(s.getId()).append(' ').append(t.id()).append("\r\n");
                }
            }
        }
        if (!dataChannels.isEmpty()) {
            sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\n");
            sb.append("a=ice-ufrag:").append(localUfrag).append("\r\na=ice-pwd:").append(localPwd).append("\r\n");
            sb.append("a=mid:data\r\n");
        }
        return sb.toString();
    }

    private static String attribute(String sdp, String prefix) {
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith(prefix)) return line.substring(prefix.length()).trim();
        }
        return null;
    }

    /** Plan B: the far side's streams are its a=ssrc msid lines; new ones are added, missing ones removed. */
    private void updateRemoteStreams(String sdp) {
        Map<String, MediaStream> seen = new LinkedHashMap<>();
        String kind = null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
            } else if (line.startsWith("a=ssrc:") && line.contains(" msid:") && kind != null) {
                String[] parts = line.substring(line.indexOf(" msid:") + 6).split(" ");
                if (parts.length < 2) continue;
                MediaStream stream = seen.get(parts[0]);
                if (stream == null) {
                    stream = remoteStreams.containsKey(parts[0]) ? remoteStreams.get(parts[0]) : new MediaStream(parts[0]);
                    seen.put(parts[0], stream);
                }
                if (remoteStreams.containsKey(parts[0])) continue;
                if (kind.equals("video")) stream.addTrack(new VideoTrack(parts[1]));
                else if (kind.equals("audio")) stream.addTrack(new AudioTrack(parts[1]));
            }
        }
        for (Map.Entry<String, MediaStream> old : new ArrayList<>(remoteStreams.entrySet())) {
            if (!seen.containsKey(old.getKey())) {
                remoteStreams.remove(old.getKey());
                observer.onRemoveStream(old.getValue());
            }
        }
        for (Map.Entry<String, MediaStream> s : seen.entrySet()) {
            if (!remoteStreams.containsKey(s.getKey())) {
                remoteStreams.put(s.getKey(), s.getValue());
                observer.onAddStream(s.getValue());
                for (VideoTrack t : s.getValue().videoTracks) observer.onAddTrack(new RtpReceiver(t), new MediaStream[] {s.getValue()});
                for (AudioTrack t : s.getValue().audioTracks) observer.onAddTrack(new RtpReceiver(t), new MediaStream[] {s.getValue()});
            }
        }
    }

    // ---- streams and channels ----

    public boolean addStream(MediaStream stream) {
        if (closed || localStreams.contains(stream)) return false;
        localStreams.add(stream);
        post(observer::onRenegotiationNeeded);
        return true;
    }

    public void removeStream(MediaStream stream) {
        if (localStreams.remove(stream)) post(observer::onRenegotiationNeeded);
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(this, label);
        boolean first = dataChannels.isEmpty();
        // Labels key the map, so a second channel with the same label replaces the first, and the
        // Init options are ignored; the SDK allows duplicate labels and honours ordering,
        // retransmit limits, negotiated and id.
        dataChannels.put(label, channel);
        if (selected != null) channel.setState(DataChannel.State.OPEN);
        // Like the SDK, the first channel is announced before createDataChannel returns, not later on the
        // signalling thread: a channel made while setting up must not be announced once an offer is under way.
        if (first) observer.onRenegotiationNeeded();
        return channel;
    }

    // ---- ICE over loopback ----

    private void gather() {
        if (gatheringState != IceGatheringState.NEW) return;
        gatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        try {
            // One host candidate on loopback is all that is gathered, and the configured ICE
            // servers are never contacted, unlike the SDK, which gathers on every interface and
            // through its STUN and TURN servers.
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        } catch (SocketException e) {
            Logging.e("PeerConnection", "Could not bind a host candidate: " + e);
            gatheringState = IceGatheringState.COMPLETE;
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            return;
        }
        Thread receiver = new Thread(this::receiveLoop, "ice_receiver");
        receiver.setDaemon(true);
        receiver.start();
        // Checks are sent again every 50 ms until a pair answers; after 30 s ICE has failed.
        long started = System.currentTimeMillis();
        signalingThread.scheduleWithFixedDelay(() -> {
            if (selected != null || closed) return;
            if (System.currentTimeMillis() - started > 30000) {
                if (iceState != IceConnectionState.FAILED) changeIceState(IceConnectionState.FAILED);
                return;
            }
            sendChecks();
        }, 50, 50, TimeUnit.MILLISECONDS);
        String candidate = "candidate:1 1 udp 2122260223 " + socket.getLocalAddress().getHostAddress() + " " + socket.getLocalPort() + " typ host generation 0 ufrag " + localUfrag;
        observer.onIceCandidate(new IceCandidate("audio", 0, candidate));
        gatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        sendChecks();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Returns true once a remote description is set, even when the candidate is unparseable or
        // not on loopback and is dropped, whereas the SDK returns false for such a candidate.
        if (remoteDescription == null || closed) return false;
        post(() -> {
            addRemoteCandidate(candidate.sdp);
            sendChecks();
        });
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        post(() -> {
            for (IceCandidate c : candidates) {
                InetSocketAddress a = candidateAddress(c.sdp);
                if (a != null) remoteAddresses.remove(a);
            }
        });
        return true;
    }

    private static InetSocketAddress candidateAddress(String sdp) {
        String[] f = sdp.split(" ");
        if (f.length < 8 || !f[0].startsWith("candidate:")) return null;
        try {
            InetAddress address = InetAddress.getByName(f[4]);
            // Only this machine is ever contacted.
            if (!address.isLoopbackAddress()) return null;
            return new InetSocketAddress(address, Integer.parseInt(f[5]));
        } catch (Exception e) {
            return null;
        }
    }

    private void addRemoteCandidate(String sdp) {
        InetSocketAddress address = candidateAddress(sdp);
        if (address != null && !remoteAddresses.contains(address)) remoteAddresses.add(address);
    }

    private void sendChecks() {
        if (socket == null || remoteUfrag == null || selected != null) return;
        // Checks are plain-text PING, PONG and DONE datagrams, not STUN, so a connection only
        // forms when the far side runs this same stub.
        for (InetSocketAddress a : remoteAddresses) send(a, "PING " + remoteUfrag + ":" + localUfrag);
    }

    private void send(InetSocketAddress to, String text) {
        send(to, text.getBytes(StandardCharsets.UTF_8));
    }

    private void send(InetSocketAddress to, byte[] bytes) {
        DatagramSocket s = socket;
        if (s == null || s.isClosed()) return;
        try {
            s.send(new DatagramPacket(bytes, bytes.length, to));
            bytesSent.addAndGet(bytes.length);
        } catch (Exception e) {
            Logging.w("PeerConnection", "send failed: " + e);
        }
    }

    private void receiveLoop() {
        byte[] buf = new byte[65536];
        DatagramSocket s = socket;
        while (!s.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                s.receive(p);
            } catch (Exception e) {
                return;
            }
            bytesReceived.addAndGet(p.getLength());
            byte[] data = java.util.Arrays.copyOf(p.getData(), p.getLength());
            InetSocketAddress from = (InetSocketAddress) p.getSocketAddress();
            post(() -> onPacket(from, data));
        }
    }

    private void onPacket(InetSocketAddress from, byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.startsWith("PING ")) {
            String[] u = text.substring(5).split(":");
            if (u.length == 2 && u[0].equals(localUfrag) && u[1].equals(remoteUfrag)) {
                send(from, "PONG " + u[1] + ":" + u[0]);
            }
        } else if (text.startsWith("PONG ")) {
            String[] u = text.substring(5).split(":");
            if (u.length == 2 && u[0].equals(localUfrag) && u[1].equals(remoteUfrag) && selected == null) {
                selected = from;
                changeIceState(IceConnectionState.CONNECTED);
                // The event carries null candidates and is raised only on the side that got the
                // PONG; the SDK passes the selected local and remote candidates.
                observer.onSelectedCandidatePairChanged(new CandidatePairChangeEvent(null, null, "connected"));
                for (DataChannel c : dataChannels.values()) c.setState(DataChannel.State.OPEN);
                send(from, "DONE " + remoteUfrag);
            }
        } else if (text.startsWith("DONE ")) {
            // The controlling side has nominated this pair.
            if (text.substring(5).equals(localUfrag) && selected == null) {
                selected = from;
                changeIceState(IceConnectionState.CONNECTED);
                for (DataChannel c : dataChannels.values()) c.setState(DataChannel.State.OPEN);
            }
        } else if (text.startsWith("BYE ")) {
            if (text.substring(4).equals(localUfrag)) changeIceState(IceConnectionState.DISCONNECTED);
        } else if (text.startsWith("DATA ")) {
            int nl = text.indexOf('\n');
            if (nl < 0) return;
            String label = text.substring(5, nl);
            int offset = text.substring(0, nl + 1).getBytes(StandardCharsets.UTF_8).length;
            DataChannel channel = dataChannels.get(label);
            if (channel == null) {
                channel = new DataChannel(this, label);
                channel.setState(DataChannel.State.OPEN);
                dataChannels.put(label, channel);
                observer.onDataChannel(channel);
            }
            channel.deliver(new DataChannel.Buffer(ByteBuffer.wrap(data, offset, data.length - offset).slice(), false));
        }
    }

    boolean sendData(String label, byte[] payload) {
        InetSocketAddress to = selected;
        if (to == null) return false;
        // Messages go as single UDP datagrams with no DTLS, SCTP, retransmission or ordering, so
        // they can be lost or reordered, unlike the SDK's channels, which are reliable and ordered
        // by default.
        byte[] head = ("DATA " + label + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[head.length + payload.length];
        System.arraycopy(head, 0, packet, 0, head.length);
        System.arraycopy(payload, 0, packet, head.length, payload.length);
        send(to, packet);
        return true;
    }

    // ---- stats and teardown ----

    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            long now = System.currentTimeMillis() * 1000;
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            Map<String, Object> transport = new LinkedHashMap<>();
            transport.put("bytesSent", bytesSent.get());
            transport.put("bytesReceived", bytesReceived.get());
            transport.put("iceState", iceState.name().toLowerCase());
            // The report holds only these two entries, with raw UDP byte counts; the SDK's report
            // also has candidate, codec and RTP stream entries.
            stats.put("T01", new RTCStats(now, "transport", "T01", transport));
            Map<String, Object> pc = new LinkedHashMap<>();
            pc.put("dataChannelsOpened", dataChannels.size());
            stats.put("P", new RTCStats(now, "peer-connection", "P", pc));
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    public void close() {
        if (closed) return;
        InetSocketAddress to = selected;
        if (to != null && remoteUfrag != null) send(to, "BYE " + remoteUfrag);
        closed = true;
        signalingState = SignalingState.CLOSED;
        iceState = IceConnectionState.CLOSED;
        for (DataChannel c : dataChannels.values()) c.close();
        DatagramSocket s = socket;
        if (s != null) s.close();
        signalingThread.shutdown();
    }

    public void dispose() {
        close();
        // Local streams are only dropped from the list, not disposed, while the SDK's dispose also
        // removes and disposes each local stream.
        localStreams.clear();
        remoteStreams.clear();
    }
}
