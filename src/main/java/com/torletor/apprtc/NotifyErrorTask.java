/*
 * Runnable that hands the stored string to every listener of the client by calling
 * onInvitationReceived with it, in the listeners collection's iteration order; a null string is
 * passed on unchanged.
 */
package com.torletor.apprtc;

import java.util.Iterator;

public final class NotifyErrorTask implements Runnable {
    public final RtcClient client;
    public final String error;

    @Override // java.lang.Runnable
    public final void run() {
        Iterator<RtcClient.ClientObserver> it = this.client.listeners.iterator();
        while (it.hasNext()) {
            it.next().onInvitationReceived(this.error);
        }
    }

    public NotifyErrorTask(RtcClient client, String error) {
        this.client = client;
        this.error = error;
    }
}
