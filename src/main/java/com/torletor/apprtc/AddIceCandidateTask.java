/*
 * Hands one remote ICE candidate to the client's current peer connection when run; once that
 * connection has been cleared, for example by ConnectionCleanupTask, the candidate is dropped.
 */
package com.torletor.apprtc;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public final class AddIceCandidateTask implements Runnable {

    public final RtcClient client;
    public final IceCandidate candidate;

    public AddIceCandidateTask(RtcClient client, IceCandidate candidate) {
        this.client = client;
        this.candidate = candidate;
    }

    @Override
    public final void run() {
        PeerConnection peerConnection = this.client.peerConnection;
        if(peerConnection != null){
            peerConnection.addIceCandidate(this.candidate);
        }
    }
}
