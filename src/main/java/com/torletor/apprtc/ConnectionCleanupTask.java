/*
 * Tears down a client's call state in a fixed order while holding the client's monitor. It mutes
 * the remote audio, closes and disposes the peer connection, drops queued ICE candidates, shuts
 * down the client's executor, disposes the remote tracks and stops WebRTC's internal tracer. Each
 * step is skipped when its field is already null, and the fields it releases are set to null.
 * AddIceCandidateTask and CreateOfferTask then find no connection and do nothing.
 */
package com.torletor.apprtc;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

public final class ConnectionCleanupTask implements Runnable {
    public final RtcClient client;

    public ConnectionCleanupTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // The monitor is held for the whole teardown, including up to two 60-second executor
        // waits, so other code synchronizing on the client blocks until cleanup finishes.
        synchronized (this.client) {
            if (this.client.peerConnectionFactory != null) {
                // Fails with a NullPointerException when the connection config is missing
                this.client.connectionConfig.getClass();
            }
            MediaStreamTrack remoteAudioTrack;
            remoteAudioTrack = this.client.remoteAudioTrack;

            // Remote audio is only disabled here; the track itself is disposed near the end, after
            // the executor has stopped. A failure is printed and cleanup goes on.
            if (remoteAudioTrack != null) {
                try {
                    remoteAudioTrack.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            PeerConnection peerConnection;

            peerConnection = this.client.peerConnection;

            if (peerConnection != null) {
                peerConnection.close();
                // The local stream is WebRtcManager's, kept for the next call; dispose() would
                // dispose its tracks.
                if (this.client.mediaStream != null) {
                    peerConnection.removeStream(this.client.mediaStream);
                }
                peerConnection.dispose();
                this.client.peerConnection = null;
            }

            // Candidates still waiting in the queue are discarded, not applied.
            if (this.client.queuedIceCandidates != null) {
                CopyOnWriteArrayList<IceCandidate> queuedIceCandidates = this.client.queuedIceCandidates;
                queuedIceCandidates.clear();
                this.client.queuedIceCandidates =  null;
            }

            // Shut down the executor service so no threads are left hanging
            if (this.client.executor != null) {
                ExecutorService executor = this.client.executor;
                // shutdown lets queued tasks finish but accepts no new ones; if they are not done
                // within 60 seconds, shutdownNow interrupts them and a second 60-second wait
                // follows.
                executor.shutdown();
                try {
                    // Wait for tasks to finish
                    if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                        executor.shutdownNow();
                        if (!executor.awaitTermination(60, TimeUnit.SECONDS))
                            System.err.println("Pool did not terminate");
                    }
                } catch (InterruptedException ie) {
                    // (Re-)cancel if current thread also interrupted
                    executor.shutdownNow();
                    // Preserve interrupt status
                    Thread.currentThread().interrupt();
                }
            }

            VideoTrack remoteVideoTrack = this.client.remoteVideoTrack;

            // Dispose of the tracks
            if (remoteVideoTrack != null) {
                try {
                    remoteVideoTrack.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each track field is nulled after disposal, so a second run of this task skips
                // it.
                this.client.remoteVideoTrack = null;
            }
            remoteAudioTrack = this.client.remoteAudioTrack;
            if (remoteAudioTrack != null) {
                try {
                    remoteAudioTrack.dispose();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                this.client.remoteAudioTrack = null;
            }

            // Stops the internal tracer that WebRtcManager.init enables.
            PeerConnectionFactory.stopInternalTracingCapture();
            PeerConnectionFactory.shutdownInternalTracer();
        }
    }
}
