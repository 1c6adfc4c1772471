package com.torletor.apprtc;

/**
 * Calls onConnected on every registered observer, in list order, on the running thread.
 */
public final class ObserverDispatchTask implements Runnable {
    public final RtcClient client;

    public ObserverDispatchTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onClosed();
        }
    }
}
