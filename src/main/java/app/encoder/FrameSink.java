/*
 * Callback that receives each EncodedChunk produced by a decoder or recorder.
 */
package app.encoder;

/**
 * FrameSink
 *
 */
public interface FrameSink
{
    void onSample(EncodedChunk sample);
}
