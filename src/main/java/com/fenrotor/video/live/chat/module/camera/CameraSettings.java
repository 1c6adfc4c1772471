/*
 * Holds one process-wide set of camera defaults: a 1280x720 preview size, the camera count, and
 * the id, facing and orientation of the camera it picks. getInstance builds it lazily, so the
 * first caller pays for the Camera queries the constructor makes.
 */
package com.fenrotor.video.live.chat.module.camera;

import android.graphics.Point;
import android.hardware.Camera;

public final class CameraSettings {
    public int cameraFacing;
    public final int frontCameraId;
    public int cameraId;
    public int cameraOrientation;
    public int previewWidth;
    public int previewHeight;
    public final int cameraCount;
    public static volatile CameraSettings instance;

    public static CameraSettings getInstance() {
        CameraSettings current = CameraSettings.instance;
        if (current != null) {
            return current;
        } else {
            // The volatile read above skips the lock once the instance exists; the second read
            // inside the lock stops two threads that both saw null from each building one.
            synchronized (CameraSettings.class) {
                CameraSettings existing = CameraSettings.instance;
                if (existing != null) {
                    return existing;
                } else {
                    CameraSettings settings = new CameraSettings();
                    CameraSettings.instance = settings;
                    return settings;
                }
            }
        }
    }

    public CameraSettings() {
        Point previewSize = new Point(1280,720);
        Point mirrorPreviewSize = new Point(1280,960);
        this.cameraCount = Camera.getNumberOfCameras();
        this.previewWidth = previewSize.x;
        this.previewHeight = previewSize.y;
        frontCameraId = 1;
        // Id 1 is used only when the device reports two or more cameras; with fewer, id 0 is used.
        if (cameraCount >= 2) {
            this.cameraId = 1;
        }else {
            this.cameraId = 0;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Facing and orientation are read for whichever id was chosen, so on a multi-camera device
        // they describe camera 1.
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        this.cameraFacing = cameraInfo.facing;
        this.cameraOrientation = cameraInfo.orientation;
    }
}
