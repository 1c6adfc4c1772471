/*
 * Switches the camera's focus mode after a successful autofocus pass. It reads the camera's
 * parameters into the renderer's shared cameraParams field, changes the focus mode and writes the
 * parameters back. A failed autofocus changes nothing, and any exception from the camera calls is
 * only printed.
 */
package app.camera.preview;

import android.hardware.Camera;
import android.os.Build;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {

    public final CameraRenderer player;

    public AutoFocusHandler(CameraRenderer player) {
        this.player = player;
    }
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            try {
                // The finished autofocus cycle is cancelled before the parameters are rewritten.
                // Focus mode "auto" is chosen for one device model, matched exactly against
                // Build.MODEL, and "continuous-picture" for every other device.
                camera.cancelAutoFocus();
                if (Build.MODEL.equals("KORIDY H30")) {
                    this.player.cameraParams = camera.getParameters();
                    this.player.cameraParams.setFocusMode("auto");
                    camera.setParameters(this.player.cameraParams);
                } else {
                    this.player.cameraParams = camera.getParameters();
                    this.player.cameraParams.setFocusMode("continuous-picture");
                    camera.setParameters(this.player.cameraParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
