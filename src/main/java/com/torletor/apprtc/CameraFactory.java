/*
 * Creates a camera capturer through the Camera1 API, preferring a front camera, and returns null
 * when no camera yields a capturer.
 */
package com.torletor.apprtc;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;

public final class CameraFactory {

    // Prefers a front-facing camera and falls back to any other camera.
    public static CameraVideoCapturer createFrontCamera() {
        // The true argument asks for capturers that deliver frames as textures.
        CameraEnumerator enumerator = new Camera1Enumerator(true);
        String[] deviceNames = enumerator.getDeviceNames();
        CameraVideoCapturer capturer;
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                capturer = enumerator.createCapturer(deviceName, null);
                if (capturer != null) {
                    return capturer;
                }
            }
        }
        // Second pass over the same names: with devices back then front, if the front capturer
        // comes back null, the back camera is returned instead.
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                capturer = enumerator.createCapturer(deviceName, null);
                if (capturer != null) {
                    return capturer;
                }
            }
        }
        return null;
    }
}
