/*
 * Stand-in for androidx.camera.core.CameraInfo (CameraX, not served): what can be read about a bound camera.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<CameraState> getCameraState();
}
