// Stand-in for the WebRTC Android SDK's VideoSink (org.webrtc).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
