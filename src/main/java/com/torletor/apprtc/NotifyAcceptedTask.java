/*
 * Runnable that calls onAccepted() on every listener in the client's listeners collection, in that
 * collection's iteration order.
 */
package com.torletor.apprtc;

import java.util.Iterator;

public final class NotifyAcceptedTask implements Runnable {
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        Iterator<RtcClient.ClientObserver> it = this.client.listeners.iterator();
        while (it.hasNext()) {
            it.next().onAccepted();
        }
    }

    public NotifyAcceptedTask(RtcClient client, String remoteId) {
        this.client = client;
    }
}
