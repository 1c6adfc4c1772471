// Stand-in for the WebRTC Android SDK's VideoSource (org.webrtc): frames its capturer hands in go to
// the tracks made from it.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private boolean running;
    private final CapturerObserver observer = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            running = success;
        }

        @Override
        public void onCapturerStopped() {
            running = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) track.deliver(frame);
        }
    };

    public CapturerObserver getCapturerObserver() {
        return observer;
    }

    public boolean isRunning() {
        return running;
    }

    public void dispose() {
        tracks.clear();
    }
}
