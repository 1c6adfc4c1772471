package voice

import app.media.AudioRecorder
import io.reactivex.functions.Function

/** Maps a recorder tick to the milliseconds recorded so far (kind 0). */
class RecorderTickMapper(private val recorder: AudioRecorder, private val kind: Int) : Function<Long, Long> {
    override fun apply(tick: Long): Long = System.currentTimeMillis() - recorder.startTime
}
