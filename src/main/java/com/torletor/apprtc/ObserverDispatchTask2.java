package com.torletor.apprtc;

/**
 * Calls onDisconnected on every registered observer, in list order, on the running thread.
 */
public final class ObserverDispatchTask2 implements Runnable {

    public final RtcClient client;

    public ObserverDispatchTask2(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onDisconnected();
        }
    }
}
