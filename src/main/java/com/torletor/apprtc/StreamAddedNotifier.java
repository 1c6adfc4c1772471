/*
 * Notifies each of the client's listeners through onStreamAdded, in list order, on whichever
 * thread runs the task, passing them no stream.
 */
package com.torletor.apprtc;

import org.webrtc.MediaStream;

public final class StreamAddedNotifier implements Runnable {

    public final RtcClient client;

    public StreamAddedNotifier(RtcClient client, MediaStream stream) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onStreamAdded();
        }
    }

}
