// Stand-in for the WebRTC Android SDK's CandidatePairChangeEvent (org.webrtc).
package org.webrtc;

public final class CandidatePairChangeEvent {
    public final IceCandidate local;
    public final IceCandidate remote;
    public final String reason;

    public CandidatePairChangeEvent(IceCandidate local, IceCandidate remote, String reason) {
        this.local = local;
        this.remote = remote;
        this.reason = reason;
    }
}
