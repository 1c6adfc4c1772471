/*
 * Feeds raw 16-bit PCM at 44100 Hz into the AudioEncoder's MediaCodec input buffers, deriving each
 * chunk's timestamp from the total bytes seen so far. A chunk larger than one input buffer is
 * split across several, each stamped with its own offset in time, and a null or empty chunk
 * becomes an empty end-of-stream buffer.
 */
package app.media.sink;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import app.encoder.AudioEncoder;
import app.encoder.EncodedChunk;
import app.encoder.FrameSink;

/**
 * 把 PCM 数据（44100Hz、16 位）送入编码器 MediaCodec 的输入缓冲区，
 * 并按已送入的字节数计算 PTS。
 */
public final class CodecFeeder implements FrameSink {

    public final AudioEncoder session;
    /**
     * Counts every byte offered, including chunks skipped because the encoder was not in state 2,
     * so timestamps keep advancing across skipped audio.
     */
    public long bytesQueued = 0;

    public CodecFeeder(AudioEncoder session) {
        this.session = session;
    }

    @Override
    public void onSample(final EncodedChunk chunk) {
        ByteBuffer inputBuf = chunk.data;
        MediaCodec.BufferInfo info = chunk.bufferInfo;
        if ((inputBuf != null && info.size > 0)
                || ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)) {
            final long base = bytesQueued;
            // Bytes per second are channels × 44100 × 2; for stereo that is 176,400, so 88,200
            // earlier bytes give 500,000 µs.
            final long presentationTimeUs = base * 1_000_000 /
                    (session.channelCount * 44100 * 2);
            int size = info.size;
            bytesQueued += size;
            int offset = info.offset;
            // 仅在编码器处于状态 2 或数据为空（结束帧）时送入
            if (session.state != 2
                    && size > 0) {
                return;
            }
            ByteBuffer[] inputBuffers = session.codec.getInputBuffers();
            byte[] array = null;
            if (inputBuf != null) {
                array = new byte[size];
                inputBuf.position(offset);
                inputBuf.get(array);
            }

            int pos = 0;
            // Loops until the whole chunk is queued; a negative index after the 10 ms dequeue
            // timeout just retries, so this call can block for as long as the codec has no free
            // input buffer.
            while (true) {
                final int inputBufferIndex = session.codec
                        .dequeueInputBuffer(10_000);
                if (inputBufferIndex >= 0) {
                    if (inputBuf == null || size <= 0) {
                        session.codec.queueInputBuffer(inputBufferIndex, 0, 0,
                                presentationTimeUs,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        break;
                    } else {
                        ByteBuffer buffer = inputBuffers[inputBufferIndex];
                        buffer.clear();
                        int capacity = buffer.capacity();
                        int left = size - pos;
                        int nn = left < capacity ? left : capacity;
                        buffer.put(array, pos, nn);
                        long deltaPts = pos * 1_000_000L /
                                (session.channelCount * 44100 * 2);
                        session.codec.queueInputBuffer(inputBufferIndex, 0, nn,
                                presentationTimeUs + deltaPts,
                                pos + nn >= size
                                        ? (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) : 0);
                        pos += nn;
                        if (pos >= size) {
                            break;
                        }
                    }
                }
            }
        }
    }
}
