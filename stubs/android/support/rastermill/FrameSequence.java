package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Stand-in for rastermill's FrameSequence (AOSP frameworks/ex/framesequence, served by no
 * registry): an animated GIF or WebP, here decoded to its first frame only by BitmapFactory, since
 * the native frame decoder can't be had.
 */
public class FrameSequence {
    private final Bitmap firstFrame;

    private FrameSequence(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
    }

    /** Null when the stream holds no picture BitmapFactory can read. */
    public static FrameSequence decodeStream(InputStream stream) {
        Bitmap frame = BitmapFactory.decodeStream(stream);
        return frame == null ? null : new FrameSequence(frame);
    }

    public int getWidth() {
        return firstFrame.getWidth();
    }

    public int getHeight() {
        return firstFrame.getHeight();
    }

    public int getFrameCount() {
        return 1;
    }

    Bitmap getFrame() {
        return firstFrame;
    }
}
