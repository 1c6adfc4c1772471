// Stand-in for the WebRTC Android SDK's VideoFrame (org.webrtc): a buffer, its rotation and time stamp.
package org.webrtc;

import android.graphics.Matrix;

/**
 * Pairs a buffer with its rotation and time stamp; a rotation of 90 or 270 swaps the reported
 * width and height.
 */
public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        /**
         * Retain and release do nothing here, unlike WebRTC, whose buffers are freed on their last
         * release.
         */
        default void retain() {
        }

        default void release() {
        }
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }

        Type getType();

        int getTextureId();

        Matrix getTransformMatrix();
    }

    public interface I420Buffer extends Buffer {
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }
}
