/*
 * Releases a CameraRenderer's GL resources, so it must run on the thread that owns its GL context.
 * The surface texture, preview texture and both framebuffers are released only when set, then
 * nulled, so running the task again skips them. The filters are destroyed every time, and
 * recordPipeline must not be null.
 */
package app.camera.preview;

import android.graphics.SurfaceTexture;

import app.encoder.RecordPipeline;
import app.gl2.Framebuffer;
import app.gl2.TextureHandle;

public final class GlReleaseTask implements Runnable {

    public final CameraRenderer player;

    public GlReleaseTask(CameraRenderer player) {
        this.player = player;
    }

    @Override
    public final void run() {

        CameraRenderer player = this.player;
        player.log.getClass();

        SurfaceTexture texture = player.surfaceTexture;
        if (texture != null) {
            texture.release();
            player.surfaceTexture = null;
        }

        TextureHandle handle = player.previewTexture;
        if (handle != null) {
            handle.delete();
            player.previewTexture = null;
        }

        // The filters are destroyed without a null check or a "done" flag, so a second run calls
        // destroy on them again.
        player.primaryFilter.destroy();

        RecordPipeline pipeline = player.recordPipeline;
        pipeline.videoFilter.destroy();
        pipeline.toFramebufferFilter.destroy();

        player.screenFilter.destroy();
        player.oesFilter.destroy();
        player.passThroughFilter.destroy();

        // The camera framebuffer and the frame listener framebuffer are released only after the
        // filters that draw into them.
        Framebuffer cameraFbo = player.cameraFbo;
        if (cameraFbo != null) {
            cameraFbo.delete();
            player.cameraFbo = null;
        }

        Framebuffer frameListener = player.frameListener;
        if (frameListener != null) {
            frameListener.delete();
            player.frameListener = null;
        }

        return;
    }
}
