// Stand-in for the WebRTC Android SDK's Camera1Enumerator (org.webrtc): lists the device's cameras
// through android.hardware.Camera; the capturer it makes is a plain one (no camera device is driven).
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        int n = Camera.getNumberOfCameras();
        String[] names = new String[n];
        for (int i = 0; i < n; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            names[i] = "Camera " + i + ", Facing "
                    + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                    + ", Orientation " + info.orientation;
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return deviceName.contains("Facing back");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraCapturer(this, deviceName, eventsHandler);
    }

    /** A camera capturer that reports its start, stop and switches; no frames are produced. */
    static final class CameraCapturer implements CameraVideoCapturer {
        private final Camera1Enumerator enumerator;
        private String deviceName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        boolean capturing;
        int width, height, framerate;

        CameraCapturer(Camera1Enumerator enumerator, String deviceName, CameraEventsHandler events) {
            this.enumerator = enumerator;
            this.deviceName = deviceName;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            this.observer = observer;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
            capturing = true;
            if (events != null) events.onCameraOpening(deviceName);
            // Start is reported at once and no frames follow; the SDK opens the camera first, then
            // sends frames.
            if (observer != null) observer.onCapturerStarted(true);
        }

        @Override
        public void stopCapture() {
            if (!capturing) return;
            capturing = false;
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
            // Only stores the format; the SDK's capturer stops and restarts capture with it.
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            // The SDK switches to the next name in device order; this stub takes the first camera
            // facing the other way, and errors if there is none.
            String[] names = enumerator.getDeviceNames();
            boolean front = enumerator.isFrontFacing(deviceName);
            for (String name : names) {
                if (enumerator.isFrontFacing(name) != front) {
                    deviceName = name;
                    if (handler != null) handler.onCameraSwitchDone(!front);
                    return;
                }
            }
            if (handler != null) handler.onCameraSwitchError("No camera to switch to.");
        }
    }
}
