// Stand-in for the WebRTC Android SDK's RtpTransceiver (org.webrtc).
package org.webrtc;

public class RtpTransceiver {
    private final RtpReceiver receiver;

    public RtpTransceiver(RtpReceiver receiver) {
        this.receiver = receiver;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
