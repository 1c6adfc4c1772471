package rtc

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.call.ScreenshotCapturer
import app.dispatch.DispatchTask
import app.handler.CameraPreviewManager
import org.webrtc.EglRenderer

/**
 * Takes the next frame of the local preview for a call screenshot: the frame goes to the capturer,
 * and the listener is then taken off the preview renderer on the main thread.
 */
class SnapshotFrameListener(
    private val callback: ScreenshotCapturer,
    private val manager: CameraPreviewManager
) : EglRenderer.FrameListener {
    override fun onFrame(frame: Bitmap?) {
        callback.onCaptured(frame)
        Handler(Looper.getMainLooper()).post(DispatchTask(20, manager, this))
    }
}
