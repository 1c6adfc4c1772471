package com.torletor.apprtc;

/**
 * Calls onClosed on every registered observer, in list order, on the running thread.
 */
public final class ClosedDispatchTask implements Runnable {
    public final RtcClient client;

    public ClosedDispatchTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        for (RtcClient.ClientObserver observer : this.client.listeners) {
            observer.onClosed();
        }
    }
}
