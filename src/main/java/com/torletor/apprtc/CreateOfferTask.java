/*
 * Asks the client's peer connection for an SDP offer, reporting to the client's SDP observer and
 * using its offer constraints; does nothing once the connection is null.
 */
package com.torletor.apprtc;

import org.webrtc.PeerConnection;

public final class CreateOfferTask implements Runnable {

    public final RtcClient client;

    public CreateOfferTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        PeerConnection peerConnection = this.client.peerConnection;
        if(peerConnection != null){
            peerConnection.createOffer(this.client.sdpObserver, this.client.sdpMediaConstraints);
        }
    }
}
