/*
 * Finishes camera setup for a match card once the provider future is ready. It stores the
 * ProcessCameraProvider on the adapter and then binds the preview view to it.
 */
package chat.autogreet;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.fenrotor.video.live.chat.module.card.MatchCardAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;


public final class CameraProviderRunnable implements Runnable {
    public final PreviewView previewView;
    public final ListenableFuture cameraFuture;
    public final MatchCardAdapter fragment;

    public CameraProviderRunnable(MatchCardAdapter matchCardAdapter, PreviewView previewView, ListenableFuture future) {
        this.fragment = matchCardAdapter;
        this.previewView = previewView;
        this.cameraFuture = future;
    }

    @Override
    public final void run() {
        MatchCardAdapter adapter = this.fragment;
        PreviewView previewView = this.previewView;
        // Without a preview view, neither the provider is stored nor any binding made.
        if (previewView == null) {
            return;
        }
        try {
            // get() blocks the running thread until the future completes. The provider is stored
            // before bindCamera, which reads it from the adapter.
            adapter.cameraProvider = (ProcessCameraProvider) this.cameraFuture.get();
            MatchCardAdapter.bindCamera(adapter, previewView);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
