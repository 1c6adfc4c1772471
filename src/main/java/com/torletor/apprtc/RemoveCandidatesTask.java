/*
 * Runnable that removes the given ICE candidates from the client's peer connection, and does
 * nothing if the client has no peer connection.
 */
package com.torletor.apprtc;

import org.webrtc.IceCandidate;

public final class RemoveCandidatesTask implements Runnable {
    public final IceCandidate[] candidates;
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        RtcClient rtcClient = this.client;
        if (rtcClient.peerConnection == null) {
            return;
        }
        // RtcClient.addQueuedIceCandidates runs first on the same client, so whatever it does to
        // the connection happens before the removal.
        RtcClient.addQueuedIceCandidates(rtcClient);
        this.client.peerConnection.removeIceCandidates(this.candidates);
    }

    public RemoveCandidatesTask(RtcClient client, IceCandidate[] iceCandidateArr) {
        this.client = client;
        this.candidates = iceCandidateArr;
    }
}
