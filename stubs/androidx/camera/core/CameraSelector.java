/*
 * Stand-in for androidx.camera.core.CameraSelector (CameraX, not served): the set of camera filters a use case is
 * bound with.
 */
package androidx.camera.core;

import java.util.LinkedHashSet;

public final class CameraSelector {

    private final LinkedHashSet<CameraFilter> cameraFilterSet;

    public CameraSelector(LinkedHashSet<CameraFilter> cameraFilterSet) {
        this.cameraFilterSet = cameraFilterSet;
    }
}
