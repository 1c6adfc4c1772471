package app.gpu.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import api.FrameListener;
import api.Playable;

import svga.FrameInfo;
import svga.LoginStateSource;

public final class FrameAnimationPlayer implements Playable {
    public final LoginStateSource target;
    public final FrameInfo frames;
    public FrameListener listener;
    public ValueAnimator animator;

    public FrameAnimationPlayer(LoginStateSource drawable, FrameInfo frames) {
        this.target = drawable;
        if (drawable != null) {
            // Frames are cropped to fill the view, and the drawable starts out non-static.
            drawable.scaleType = ImageView.ScaleType.CENTER_CROP;
            drawable.setStatic(false);
        }
        this.frames = frames;
    }

    @Override
    public void start() {
        // Cancels any earlier run and drops its listeners before a new animator is built.
        reset();
        LoginStateSource drawable = target;
        if (drawable != null) {
            FrameInfo info = frames;
            if (info != null) {
                drawable.setStatic(false);
                animator = ValueAnimator.ofInt(0, info.frameCount);
                animator.setInterpolator(new LinearInterpolator());
                // Values 0..frameCount are frameCount + 1 frames, each given 1000 / fps ms. For
                // example, 25 fps with frameCount 49 gives 40 x 50 = 2000 ms.
                animator.setDuration((long) (1000 / info.fps * (info.frameCount + 1)));
                animator.setRepeatCount(0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int frame = (Integer) valueAnimator.getAnimatedValue();
                        target.setFrame(frame);
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator2) {
                        // At the end the drawable holds the last frame, the listener is told, and
                        // the drawable turns static.
                        target.setFrame(frames.frameCount);
                        listener.onFrame();
                        target.setStatic(true);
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

    /**
     * Works before any start, while animator is still null, and always leaves the drawable static.
     */
    public void reset() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }
        LoginStateSource drawable = target;
        if (drawable != null) {
            drawable.setStatic(true);
        }
    }
}
