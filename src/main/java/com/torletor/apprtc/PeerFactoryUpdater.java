/*
 * Runnable that copies the PeerConnectionFactory held by WebRtcManager.INSTANCE into the client's
 * peerConnectionFactory when it runs, so the client gets whatever factory exists at that moment,
 * possibly null.
 */
package com.torletor.apprtc;

import android.content.Context;

import org.webrtc.PeerConnectionFactory;

public final class PeerFactoryUpdater implements Runnable {
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        RtcClient rtcClient = this.client;
        PeerConnectionFactory peerConnectionFactory = WebRtcManager.INSTANCE.peerConnectionFactory;
        if (peerConnectionFactory == null) {
            peerConnectionFactory = null;
        }
        rtcClient.peerConnectionFactory = peerConnectionFactory;
    }

    public PeerFactoryUpdater(RtcClient client, Context context) {
        this.client = client;
    }
}
