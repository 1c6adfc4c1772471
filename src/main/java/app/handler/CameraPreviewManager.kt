package app.handler

import android.view.ViewGroup
import app.call.session.CallSession
import app.rx.ThrowableConsumer
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.ClientInfoCache
import com.torletor.apprtc.CameraFactory
import com.torletor.apprtc.WebRtcManager
import io.reactivex.functions.Function
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.Loggable
import org.webrtc.SurfaceViewRenderer
import session.SessionManager
import upload.UploadedFile

/**
 * Owns what a call's media needs for the whole process: the shared EGL context, WebRTC's factory
 * and local camera and microphone tracks, the local preview renderer, and the CallSession of the
 * current call. Screens register as listeners; the WebRTC log goes to the logger they set.
 */
class CameraPreviewManager private constructor() {

    @JvmField
    val lock = Any()

    /** The call screens and first-frame listeners of the current call. */
    @JvmField
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /** Where WebRTC's log lines go; read again for every line. */
    @JvmField
    var loggable: Loggable? = null

    var logger: Loggable? = null
        set(value) {
            field = value
            loggable = value
        }

    val eglBase: EglBase by lazy { EglBase.create() }

    var localRenderer: SurfaceViewRenderer? = null

    var streamer: CallSession? = null

    /**
     * Sets up WebRTC and starts the front camera and the microphone once; the local renderer
     * shows the camera track.
     */
    fun initCapture() {
        val app = YooApp.getInstance()
        val manager = WebRtcManager.INSTANCE
        synchronized(lock) {
            if (manager.peerConnectionFactory == null) {
                manager.init(app, eglBase.eglBaseContext, LogForwarder(this))
            }
            if (manager.videoTrack == null) {
                val camera = capturer ?: CameraFactory.createFrontCamera()
                capturer = camera
                manager.startLocalMedia(camera, app, eglBase)
            }
            if (localRenderer == null) {
                localRenderer = SurfaceViewRenderer(app).apply {
                    init(eglBase.eglBaseContext, null)
                    setMirror(true)
                }
                manager.videoTrack?.addSink(localRenderer)
            }
        }
    }

    /** A new session for the call about to start; its first frame goes to the listeners. */
    fun initStreamer() {
        val session = CallSession(YooApp.getInstance(), eglBase)
        session.firstFrameListener = FirstFrameForwarder(this)
        streamer = session
    }

    fun removeLocalView() {
        val renderer = localRenderer ?: return
        (renderer.parent as? ViewGroup)?.removeView(renderer)
    }

    /** Stops the camera and drops the local video track; the next initCapture starts them again. */
    fun release() {
        val manager = WebRtcManager.INSTANCE
        synchronized(lock) {
            capturer?.stopCapture()
            capturer?.dispose()
            capturer = null
            manager.videoTrack?.dispose()
            manager.videoTrack = null
            manager.videoSource?.dispose()
            manager.videoSource = null
            removeLocalView()
            localRenderer?.release()
            localRenderer = null
        }
    }

    fun removeLocalViewIfAttached() {
        if (localRenderer?.parent != null) {
            removeLocalView()
        }
    }

    /**
     * Reports an uploaded call screenshot to the server's "reportMonitor" service (peer, the
     * screenshot's url, the reason, the app's package, version and signature, and the call's
     * fields), then drops the local file. The upload result passes on unchanged.
     */
    class ReportQualityAction(
        private val file: File, private val owner: CameraPreviewManager, private val reportReason: String?,
        private val targetJid: String?, private val videoType: String?, private val sourceName: String?,
        private val extra: String?, private val extraInfo: String?
    ) : Function<UploadedFile, UploadedFile> {
        override fun apply(uploaded: UploadedFile): UploadedFile {
            val info = ClientInfoCache.get()
            SessionManager.iq().reportMonitor(targetJid, uploaded.url, reportReason, info.pkgName, info.versionCode,
                videoType, sourceName, extra, extraInfo, info.signatureMD5)
                .subscribe({ file.delete() }, ThrowableConsumer())
            return uploaded
        }
    }

    companion object {
        @JvmField
        val instance = CameraPreviewManager()

        /** The camera the local track captures from. */
        @JvmField
        var capturer: CameraVideoCapturer? = null

        @JvmStatic
        fun getInstance(): CameraPreviewManager = instance
    }
}
