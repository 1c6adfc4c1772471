/*
 * Plays decoded PCM chunks through an AudioTrack in real time, sleeping so each chunk is written
 * when its presentation time comes due relative to the first chunk. It blocks while paused using
 * the pause and start times kept by TimedSink, then copies the chunk's bytes and writes them to
 * the track.
 */
package app.media.sink;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import app.encoder.EncodedChunk;

import app.log.DebugLogger;

/**
 * 按时间戳节奏把音频帧写入 AudioTrack 播放。
 */
public final class AudioTrackSink extends TimedSink {
    public final boolean enabled;
    public final DebugLogger logger2;
    public AudioTrack audioTrack;

    public AudioTrackSink() {
        logger2 = new DebugLogger(AudioTrackSink.class.getSimpleName());
        enabled = true;
    }

    @Override
    public final void onSample(EncodedChunk chunk) {
        // A positive pause time blocks here until TimedSink.resume calls notifyAll; an interrupt
        // just prints the trace and carries on.
        synchronized (this) {
            if (pauseTimeUs > 0) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                    ignored.printStackTrace();
                }
            }
        }
        long nowUs = System.nanoTime() / 1000;
        long bufferTimeUs;
        MediaCodec.BufferInfo bufferInfo = chunk.bufferInfo;
        if (this.firstPtsUs == -1) {
            this.firstPtsUs = bufferInfo.presentationTimeUs;
            this.startTimeUs = nowUs;
            bufferTimeUs = nowUs;
        } else {
            // Example: with first pts 1,000,000 µs seen at 5,000,000 µs, a chunk at pts 1,040,000
            // µs is due at 5,040,000 µs; at now 5,010,000 µs the sink sleeps 30 ms.
            bufferTimeUs = this.startTimeUs + (bufferInfo.presentationTimeUs - firstPtsUs);
        }
        long deltaUs = bufferTimeUs - nowUs;
        long sleepMs = deltaUs / 1000;
        // A late chunk gives a negative delta and is written at once; this pacing also runs when
        // audioTrack is null.
        if (sleepMs > 0) {
            SystemClock.sleep(sleepMs);
        }

        if (audioTrack == null) {
            logger2.log("mAudioTrack is null");
            return;
        }
        if (!enabled) {
            return;
        }

        ByteBuffer inputBuf = chunk.data;
        if (inputBuf != null && bufferInfo.size > 0) {
            byte[] array = new byte[bufferInfo.size];
            inputBuf.position(bufferInfo.offset);
            inputBuf.get(array);
            try {
                //播放PCM音频帧--传入PCM数据
                audioTrack.write(array, 0, bufferInfo.size);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
