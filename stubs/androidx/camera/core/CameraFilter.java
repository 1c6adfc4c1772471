/*
 * Stand-in for androidx.camera.core.CameraFilter (CameraX, served only by Google's own repository): a filter that
 * picks the cameras a CameraSelector may use. The stand-in has no cameras to filter, so it is a marker type.
 */
package androidx.camera.core;

public interface CameraFilter {
}
