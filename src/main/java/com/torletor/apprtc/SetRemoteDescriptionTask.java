/*
 * Runnable that applies a remote session description to the client's peer connection after passing
 * its SDP text through RtcClient.preferH264; without a peer connection it does nothing.
 */
package com.torletor.apprtc;

import org.webrtc.SessionDescription;

public final class SetRemoteDescriptionTask implements Runnable {
    public final RtcClient client;
    public final SessionDescription description;

    @Override // java.lang.Runnable
    public final void run() {
        RtcClient rtcClient = this.client;
        if (rtcClient.peerConnection == null) {
            return;
        }
        SessionDescription sessionDescription = this.description;
        String preferH264 = RtcClient.preferH264(sessionDescription.description);
        SessionDescription.Type type = sessionDescription.type;
        // A new SessionDescription carries the rewritten text with the original type, and the
        // outcome is reported to the client's sdpObserver.
        this.client.peerConnection.setRemoteDescription(this.client.sdpObserver, new SessionDescription(type, preferH264));
    }

    public SetRemoteDescriptionTask(RtcClient client, SessionDescription sessionDescription) {
        this.client = client;
        this.description = sessionDescription;
    }
}
