/*
 * Sets the renderer's snapshot callback to the given activity when it runs. The constructor only
 * stores both objects, so the assignment happens on whichever thread calls run.
 */
package app.camera.preview;

import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;

public final class SetActivityTask implements Runnable {

    public final BaseGlRenderer player;
    public final BaseGlRenderer.BitmapCallback activity;

    /**
     * The activity is stored as a BitmapCallback, so MiCameraActivity has to implement that
     * interface.
     */
    public SetActivityTask(CameraRenderer player, MiCameraActivity activity) {
        this.player = player;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.player.snapshotCallback = this.activity;
    }
}
