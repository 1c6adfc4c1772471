/*
 * Stand-in for androidx.camera.core.impl.LensFacingCameraFilter (CameraX, not served): selects the cameras facing
 * one way (0 front, 1 back).
 */
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

public class LensFacingCameraFilter implements CameraFilter {

    private final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
