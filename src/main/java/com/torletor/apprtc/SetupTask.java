package com.torletor.apprtc;

public final class SetupTask implements Runnable {
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        // createPeerConnection follows setupMediaConstraints; an exception from either is printed
        // and swallowed.
        try {
            RtcClient.setupMediaConstraints(this.client);
            RtcClient.createPeerConnection(this.client);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SetupTask(RtcClient client) {
        this.client = client;
    }
}
