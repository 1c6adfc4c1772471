/*
 * start() raises running only around invalidateSelf() and calls the finished listener before
 * returning, so isRunning() is false afterwards; rastermill instead decodes frames on a background
 * thread and stays running until its loops end or stop() is called.
 */
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for rastermill's FrameSequenceDrawable: draws the sequence's (first) frame over its
 * bounds; start() plays the one frame and tells the finished listener at once.
 */
public class FrameSequenceDrawable extends Drawable implements Animatable {

    /** Told when the sequence has played to its end. */
    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }

    private final FrameSequence frameSequence;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private OnFinishedListener onFinishedListener;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        if (frameSequence == null) {
            throw new IllegalArgumentException("frameSequence");
        }
        this.frameSequence = frameSequence;
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        onFinishedListener = listener;
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
        running = false;
        if (onFinishedListener != null) {
            onFinishedListener.onFinished(this);
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawBitmap(frameSequence.getFrame(), null, bounds, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
