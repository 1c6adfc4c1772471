/*
 * Passes each camera texture frame on unchanged. When a bitmap callback is set, it first renders
 * that frame into an offscreen framebuffer and reads it back as a bitmap. The OES texture id and
 * transform matrix come from the WebRTC frame, and the texture coordinates come from rotation and
 * mirrored. The callback is cleared after it is called, so each request yields exactly one bitmap,
 * taken from the next frame that arrives.
 */
package app.handler

import android.opengl.GLES11Ext
import app.gl.TextureUtils
import app.gl2.FramebufferCache
import app.gl2.TextureHandle
import app.gpu.filter.TextureMatrixFilter
import app.camera.preview.BaseGlRenderer.BitmapCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.log.DebugLogger
import org.webrtc.FilterCallback
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameFilterInterface

class BitmapCaptureFilter : VideoFrameFilterInterface {
    var bitmapCallback: BitmapCallback? = null
    var mirrored = false
    var frameListener: FrameListener? = null

    val log = DebugLogger(BitmapCaptureFilter::class.java.simpleName)

    var rotation = 270

    override fun filterTextureFrame(frame: VideoFrame, callback: FilterCallback) {
        val width = frame.rotatedWidth
        val height = frame.rotatedHeight
        val textureHandle = TextureHandle(
            (frame.buffer as VideoFrame.TextureBuffer).textureId,
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES
        )

        val matrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(
            (frame.buffer as VideoFrame.TextureBuffer).transformMatrix
        )

        if (bitmapCallback != null) {
            val filter = TextureMatrixFilter()
            filter.init()

            val texCoords = TextureUtils.getTexCoords(rotation, false, !mirrored)
            // Each float takes four bytes, in native byte order for OpenGL. position(0) rewinds
            // the buffer so the filter reads the coordinates from the start.
            val buffer = ByteBuffer
                .allocateDirect(texCoords.size * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                    put(texCoords)
                    position(0)
                    filter.setTextureCoordBuffer(this)
                }

            filter.setTexture(0, textureHandle)
            filter.textureMatrix = matrix
            filter.setUniformValue(matrix, "textureMatrix")

            // Height is passed before width both here and in captureBitmap, so the framebuffer and
            // the read-back use the same dimensions.
            filter.onDraw(FramebufferCache.forCurrentThread().acquire(height, width))
            // A new filter is built and destroyed for each capture, so no GL program is kept
            // between frames.
            filter.destroy()

            val bitmap = TextureUtils.captureBitmap(-1, height, width, null)
            bitmapCallback?.onCaptured(bitmap)
            bitmapCallback = null

        }
        // Runs whether or not a capture happened, so every frame continues down the pipeline.
        callback.onComplete(frame)
        frameListener?.onFrameProcessed()
    }

    override fun startCapture() {
    }

    override fun stopCapture() {
    }

    interface FrameListener {
        fun onFrameProcessed()
    }
}
