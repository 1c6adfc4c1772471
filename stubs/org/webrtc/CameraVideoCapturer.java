// Stand-in for the WebRTC Android SDK's CameraVideoCapturer (org.webrtc).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraDisconnected();

        void onCameraFreezed(String error);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    void switchCamera(CameraSwitchHandler handler);
}
