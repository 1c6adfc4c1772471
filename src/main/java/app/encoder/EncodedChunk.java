/*
 * Pairs an encoded byte buffer with a MediaCodec.BufferInfo describing its offset, size, time and
 * flags.
 */
package app.encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**封装的编码帧*/
public final class EncodedChunk {

    public final ByteBuffer data;
    public final MediaCodec.BufferInfo bufferInfo;

    public EncodedChunk(int size, int flags, long pts, ByteBuffer data) {
        // Offset is 0, and the arguments come in a different order than in the full constructor.
        this(data, 0, size, pts, flags);
    }

    public EncodedChunk(ByteBuffer data, int offset, int size, long pts, int flags) {

        this.data = data;

        bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.offset = offset;
        // Size is capped at the bytes remaining, and a null buffer gives 0; size 5000 with 4096
        // remaining records 4096. Offset is stored unchecked.
        bufferInfo.size = data == null
                ? 0
                : size > data.remaining()
                ? data.remaining()
                : size;
        bufferInfo.presentationTimeUs = pts;
        bufferInfo.flags = flags;
    }
}
