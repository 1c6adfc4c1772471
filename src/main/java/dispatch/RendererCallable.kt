package dispatch

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.webrtc.SurfaceViewRenderer

/**
 * Work on a video renderer off the main thread; kind picks the work.
 */
class RendererCallable(private val renderer: SurfaceViewRenderer, private val kind: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        when (kind) {
            // The local renderer of an ended call frees its EGL resources.
            16 -> {
                renderer.release()
                emitter.onNext(true)
                emitter.onComplete()
            }
            else -> emitter.onError(UnsupportedOperationException("renderer work of kind $kind"))
        }
    }
}
