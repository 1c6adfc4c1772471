// Stand-in for the frame-filter hook of the customised WebRTC build the app was made with (org.webrtc):
// a filter sees each captured texture frame and hands it on through the callback.
package org.webrtc;

public interface VideoFrameFilterInterface {
    void filterTextureFrame(VideoFrame frame, FilterCallback callback);

    void startCapture();

    void stopCapture();
}
