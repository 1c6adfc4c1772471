/*
 * Calls onDisconnected on each of the client's listeners in list order, on whichever thread runs
 * the task.
 */
package com.torletor.apprtc;

public final class DisconnectedDispatchTask implements Runnable {

    public final RtcClient client;

    public DisconnectedDispatchTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onDisconnected();
        }
    }
}
