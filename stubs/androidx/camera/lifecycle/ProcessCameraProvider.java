/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served): the process's camera
 * provider, which binds use cases to a lifecycle. The host here has no camera device: a bound camera reports
 * OPEN while its lifecycle owner is bound and CLOSED after unbindAll; no frames are captured.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<BoundCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The context is unused and the future is already done, unlike CameraX's initialization.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        BoundCamera camera = new BoundCamera(lifecycleOwner, cameraSelector, Arrays.asList(useCases));
        cameras.add(camera);
        // Goes straight to OPEN whatever the selector or the owner's lifecycle state, and never
        // throws; CameraX passes through OPENING and throws when no camera matches the selector.
        camera.state.setValue(CameraState.create(CameraState.Type.OPEN));
        return camera;
    }

    public void unbindAll() {
        for (BoundCamera camera : cameras) {
            camera.state.setValue(CameraState.create(CameraState.Type.CLOSED));
        }
        cameras.clear();
    }

    private static final class BoundCamera implements Camera, CameraInfo {
        final LifecycleOwner lifecycleOwner;
        final CameraSelector cameraSelector;
        final List<UseCase> useCases;
        final MutableLiveData<CameraState> state = new MutableLiveData<>();

        BoundCamera(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, List<UseCase> useCases) {
            this.lifecycleOwner = lifecycleOwner;
            this.cameraSelector = cameraSelector;
            this.useCases = useCases;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return state;
        }
    }
}
