// Stand-in for the WebRTC Android SDK's CapturerObserver (org.webrtc).
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
