/*
 * Runnable that passes the stored message to onMessageReceived on each of the client's listeners,
 * in iteration order. The collection is read only when run() executes, so listeners added after
 * construction also receive the message.
 */
package com.torletor.apprtc;

import java.util.Iterator;

public final class NotifyMessageTask implements Runnable {
    public final RtcClient client;
    public final String message;

    @Override // java.lang.Runnable
    public final void run() {
        Iterator<RtcClient.ClientObserver> it = this.client.listeners.iterator();
        while (it.hasNext()) {
            it.next().onMessageReceived(this.message);
        }
    }

    public NotifyMessageTask(RtcClient client, String remoteId, String message) {
        this.client = client;
        this.message = message;
    }
}
