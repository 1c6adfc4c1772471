/*
 * Plays an SVGA frame sequence once on a drawable by driving the drawable's current frame from a
 * linear ValueAnimator. start() first calls reset(), then builds an animator that runs from 0 to
 * the frame count and pushes each value into the drawable. When the run ends, the animator pins
 * the last frame, notifies the listener and clears the drawable. reset() cancels any running
 * animator and clears the drawable, so it also stops playback from outside.
 */
package app.gpu.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import api.FrameListener;
import api.Playable;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class FrameAnimationPlayer implements Playable {
    public final SVGADrawable target;
    public final SVGAVideoEntity frames;
    public FrameListener listener;
    public ValueAnimator animator;

    /**
     * A null drawable or null frames is accepted, and start() then does nothing beyond reset().
     */
    public FrameAnimationPlayer(SVGADrawable drawable, SVGAVideoEntity frames) {
        this.target = drawable;
        if (drawable != null) {
            drawable.setScaleType(ImageView.ScaleType.CENTER_CROP);
            drawable.setCleared(false);
        }
        this.frames = frames;
    }

    @Override
    public void start() {
        reset();
        SVGADrawable drawable = target;
        if (drawable != null) {
            SVGAVideoEntity info = frames;
            if (info != null) {
                drawable.setCleared(false);
                animator = ValueAnimator.ofInt(0, info.getFrames());
                animator.setInterpolator(new LinearInterpolator());
                // The duration covers the frame count plus one frame interval; for example, 20 FPS
                // and 40 frames give 1000 / 20 * 41 = 2050 ms.
                animator.setDuration((long) (1000 / info.getFPS() * (info.getFrames() + 1)));
                animator.setRepeatCount(0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int frame = (Integer) valueAnimator.getAnimatedValue();
                        target.setCurrentFrame(frame);
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator2) {
                        target.setCurrentFrame(frames.getFrames());
                        // The listener is called without a null check, so setFrameListener must
                        // run before the animation ends.
                        listener.onFrame();
                        target.setCleared(true);
                    }
                });
                animator.start();
            }
        }
    }

    @Override
    public void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    public void reset() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            // Listeners are removed before cancel() because cancel() also reports an end to them,
            // which would otherwise jump to the last frame and fire onFrame.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        SVGADrawable drawable = target;
        if (drawable != null) {
            drawable.setCleared(true);
        }
    }
}
