/*
 * Stand-in for androidx.camera.core.Preview (CameraX, not served): the preview use case. It keeps the surface
 * provider it is given; no frames are captured here, so none is drawn on it.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
