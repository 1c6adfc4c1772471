package chat.autogreet;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.fenrotor.video.live.chat.module.card.MatchCardAdapter;

import concurrent.ProviderFuture;

import java.util.concurrent.ExecutionException;

import futures.OneLayoutManager;

public final class CameraProviderRunnable implements Runnable {
    public final PreviewView previewView;
    public final OneLayoutManager cameraFuture;
    public final MatchCardAdapter fragment;

    public CameraProviderRunnable(MatchCardAdapter matchCardAdapter, PreviewView previewView, ProviderFuture future) {
        this.fragment = matchCardAdapter;
        this.previewView = previewView;
        this.cameraFuture = future;
    }

    /**
     * A null preview view returns before get(), so no provider is stored or bound.
     */
    @Override
    public final void run() {
        MatchCardAdapter adapter = this.fragment;
        PreviewView previewView = this.previewView;
        if (previewView == null) {
            return;
        }
        try {
            // get() blocks until the provider future completes. On failure the error is only
            // printed and the camera stays unbound.
            adapter.cameraProvider = (ProcessCameraProvider) this.cameraFuture.get();
            MatchCardAdapter.bindCamera(adapter, previewView);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
