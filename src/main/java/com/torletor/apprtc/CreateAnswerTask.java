/*
 * Runnable that makes the client create an answer: with no peer connection it returns at once;
 * otherwise it marks the client as not the initiator and calls createAnswer with the client's
 * sdpObserver and sdpMediaConstraints.
 */
package com.torletor.apprtc;

import org.webrtc.PeerConnection;

public final class CreateAnswerTask implements Runnable {
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        RtcClient rtcClient = this.client;
        PeerConnection peerConnection = rtcClient.peerConnection;
        if (peerConnection == null) {
            return;
        }
        // initiator is cleared before createAnswer, so it is already false when results reach
        // sdpObserver.
        rtcClient.initiator = false;
        peerConnection.createAnswer(rtcClient.sdpObserver, this.client.sdpMediaConstraints);
    }

    public CreateAnswerTask(RtcClient client) {
        this.client = client;
    }
}
