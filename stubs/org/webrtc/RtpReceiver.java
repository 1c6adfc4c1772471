// Stand-in for the WebRTC Android SDK's RtpReceiver (org.webrtc): the receiving end of one track.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
