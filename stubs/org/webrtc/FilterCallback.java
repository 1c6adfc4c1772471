// Stand-in for the frame-filter callback of the customised WebRTC build (org.webrtc): takes the
// filtered frame on down the pipeline.
package org.webrtc;

public interface FilterCallback {
    void onComplete(VideoFrame frame);
}
