package com.torletor.apprtc;

/**
 * ICE has connected: the observers may now publish the local stream.
 */
public final class ConnectedDispatchTask implements Runnable {
    public final RtcClient client;

    public ConnectedDispatchTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onCallToPublish();
        }
    }
}
