/*
 * Runnable that prepares the client's call. It sets up media constraints, creates the peer
 * connection, schedules any initial remote description and copies stored remote candidates into
 * the queue. Any exception is printed and the remaining steps are skipped.
 */
package com.torletor.apprtc;

public final class SetupTask implements Runnable {
    public final RtcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            RtcClient.setupMediaConstraints(this.client);
            RtcClient.createPeerConnection(this.client);
            RtcClient client = this.client;
            // The description is applied as a separate task on the client's executor, not inline,
            // and that task returns early unless the peer connection created above exists.
            if (client.initialDescription != null) {
                client.executor.execute(new SetRemoteDescriptionTask(client, client.initialDescription));
            }
            if (client.remoteCandidates != null && !client.remoteCandidates.isEmpty()) {
                // The queue is created only when needed, as a CopyOnWriteArrayList; each element
                // is cast to IceCandidate, so any other type throws ClassCastException, which is
                // caught below and leaves earlier candidates queued.
                if (client.queuedIceCandidates == null) {
                    client.queuedIceCandidates = new java.util.concurrent.CopyOnWriteArrayList<>();
                }
                for (Object candidate : client.remoteCandidates) {
                    client.queuedIceCandidates.add((org.webrtc.IceCandidate) candidate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SetupTask(RtcClient client) {
        this.client = client;
    }
}
