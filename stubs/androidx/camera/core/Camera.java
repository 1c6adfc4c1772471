/*
 * Stand-in for androidx.camera.core.Camera (CameraX, not served): a camera that use cases are bound to.
 */
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
