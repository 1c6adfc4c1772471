package recorder

import app.media.AudioRecorder
import io.reactivex.functions.Consumer

/** Hands the recorded milliseconds to the recorder's listener (kind 4). */
class RecorderTickConsumer(private val recorder: AudioRecorder, private val kind: Int) : Consumer<Long> {
    override fun accept(elapsed: Long) {
        recorder.listener?.onElapsed(elapsed)
    }
}
