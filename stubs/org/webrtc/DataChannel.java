// Stand-in for the WebRTC Android SDK's DataChannel (org.webrtc): a labelled message channel that its
// PeerConnection carries to the far side once ICE has connected.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final PeerConnection owner;
    private final String label;
    private Observer observer;
    private State state = State.CONNECTING;

    DataChannel(PeerConnection owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    void setState(State newState) {
        if (state == newState) return;
        state = newState;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }

    void deliver(Buffer buffer) {
        Observer o = observer;
        if (o != null) o.onMessage(buffer);
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        // Unlike the SDK, the binary flag is dropped: the far side always receives the message
        // with binary false.
        ByteBuffer data = buffer.data.asReadOnlyBuffer();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return owner.sendData(label, bytes);
    }

    public void close() {
        // Goes straight to CLOSED, where the SDK passes through CLOSING first.
        setState(State.CLOSED);
    }

    public void dispose() {
        observer = null;
        state = State.CLOSED;
    }
}
