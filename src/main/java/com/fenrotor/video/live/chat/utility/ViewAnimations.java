/*
 * Static helpers that build view animations: alpha fades, vertical slides, scaling, and routines
 * for the chat panel's footer, close icon and avatar. The small builders return unstarted
 * animators configured with listeners from this package, for callers to start or combine with
 * playTogether; fadeView, setVisibilityAnimated and the panel routines start theirs at once.
 * Visibility is tied to animation start and end through those listeners, so a view turns visible
 * as a fade-in begins and gone once a fade-out ends.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.databinding.ChatPanelBinding;

import com.fenrotor.video.live.chat.YooApp;

import io.reactivex.functions.Action;

public final class ViewAnimations {
    public static final int DEFAULT_DURATION = 0;

    static {
        new ArgbEvaluator();
        new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
        new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
        new AccelerateInterpolator();
        new DecelerateInterpolator();
        new LinearInterpolator();
    }

    /**
     * show=true jumps alpha to 0, fades to 1 and sets VISIBLE on start; false jumps to 1, fades to
     * 0 and sets GONE at the end. Only a view already at both the target visibility and final
     * alpha is left alone.
     */
    public static void fadeView(View view, boolean show) {
        float targetAlpha = show ? 0.0f : 1.0f;
        float endAlpha = show ? 1.0f : 0.0f;
        int visibility = show ? View.VISIBLE : View.GONE;
        if (visibility != view.getVisibility() || view.getAlpha() != endAlpha) {
            view.setAlpha(targetAlpha);
            view.animate()
                    .alpha(endAlpha)
                    .setListener(new VisibilityAnimatorListener(visibility, view, show))
                    .start();
        }
    }

    /**
     * GONE and INVISIBLE count as the same hidden state, so hiding an INVISIBLE view does nothing.
     * An INVISIBLE request still ends GONE, with alpha reset to 1. Both fades take 300 ms; any
     * other value is ignored. A show stops a fade-out still running.
     */
    public static void setVisibilityAnimated(int visibility, View target) {
        if (target.getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                // Clearing the ViewPropertyAnimator's retained listener first stops a running
                // fade-out's HideOnEndListener from hiding the view when cancel ends it; alpha
                // then snaps to 1.
                target.animate().setListener(null).cancel();
                target.setAlpha(1.0f);
            }
            return;
        }
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (target.getVisibility() == View.GONE || target.getVisibility() == View.INVISIBLE) {
                return;
            }
            target.animate()
                    .alpha(0.0f)
                    .setListener(new HideOnEndListener(target))
                    .setDuration(300L)
                    .start();
            return;
        }
        if (visibility == View.VISIBLE) {
            if (target.getVisibility() == View.VISIBLE) {
                return;
            }
            // Starting from alpha 0 makes the fade-in begin transparent, and ShowOnStartListener
            // turns the view VISIBLE as it begins.
            target.setAlpha(0.0f);
            target.animate()
                    .alpha(1.0f)
                    .setListener(new ShowOnStartListener(target))
                    .setDuration(300L)
                    .start();
        }
    }

    /**
     * Unstarted animator over the given alpha keyframes, e.g. (view, 200, interpolator, 1f, 0f)
     * fades out over 200 ms.
     */
    public static ObjectAnimator alphaAnimator(
            View target, int duration, Interpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, values).setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Runs from the alpha at call time, e.g. 0.4 to 1 over 300 ms; the view becomes VISIBLE on
     * start and its visibility is not changed at the end, even when fading to 0.
     */
    public static ValueAnimator fadeAlpha(View target, float newAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(target.getAlpha(), newAlpha);
        animator.addUpdateListener(new AlphaUpdater(target));
        animator.addListener(new ViewShowListener(target));
        animator.setDuration(300L);
        return animator;
    }

    /**
     * show=true runs translationY from 0 to startY, false from startY back to 0, over 300 ms;
     * returned unstarted.
     */
    public static ValueAnimator slideAnimator(View target, int startY, boolean show) {
        ValueAnimator animator = ValueAnimator.ofFloat(show ? 0.0f : startY, show ? startY : 0.0f);
        animator.addUpdateListener(new TranslationYUpdater(target));
        animator.setDuration(300L);
        return animator;
    }

    /**
     * One AnimatorSet that starts all the given animators together; the caller must start the set.
     */
    public static AnimatorSet playTogether(Animator... anims) {
        AnimatorSet finalAnimationSet = new AnimatorSet();
        finalAnimationSet.playTogether(anims);
        return finalAnimationSet;
    }

    /**
     * The same keyframes drive scaleX and scaleY, so scaling is uniform, e.g. 1f, 1.2f, 1f pulses
     * to 120% and back.
     */
    public static ObjectAnimator scaleAnimator(
            View target, int duration, Interpolator interpolator, float... values) {
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(
                        target,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, values),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, values));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Fixed 300 ms; values are translationY keyframes in pixels.
     */
    public static ObjectAnimator translateYAnimator(
            View target, LinearInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, values);
        animator.setDuration(300);
        animator.setInterpolator(interpolator);
        return animator;
    }

    // Slides the footer views below the banner's height (plus 60dp) or back to their rest position.
    public static void slideFooterViews(ChatPanelBinding mainUI, boolean show) {
        // 60dp in pixels, e.g. 180 at density 3, is added to the banner height as measured now;
        // before layout that height is 0, leaving just the 60dp.
        int dpPx = DeviceInfo.dpToPx(YooApp.instance, 60);
        if (show) {
            FrameLayout bannerLayout = mainUI.bannerLayout;
            // Each view starts from its current translationY, so reversing a slide midway
            // continues from where it stands.
            ObjectAnimator bannerAnimator =
                    translateYAnimator(
                            bannerLayout,
                            new LinearInterpolator(),
                            mainUI.bannerLayout.getTranslationY(),
                            dpPx + mainUI.bannerLayout.getHeight());
            ObjectAnimator countTextAnimator =
                    translateYAnimator(
                            mainUI.countText,
                            new LinearInterpolator(),
                            mainUI.countText.getTranslationY(),
                            dpPx + mainUI.bannerLayout.getHeight());
            ObjectAnimator bottomViewAnimator =
                    translateYAnimator(
                            mainUI.bottomView,
                            new LinearInterpolator(),
                            mainUI.bottomView.getTranslationY(),
                            dpPx + mainUI.bannerLayout.getHeight());
            // All three run in one set with equal linear 300 ms timing, so the footer views move
            // in step.
            playTogether(countTextAnimator, bannerAnimator, bottomViewAnimator).start();
        } else {
            ObjectAnimator bannerAnimator =
                    translateYAnimator(
                            mainUI.bannerLayout, new LinearInterpolator(), mainUI.bannerLayout.getTranslationY(), 0.0f);
            ObjectAnimator countTextAnimator =
                    translateYAnimator(
                            mainUI.countText, new LinearInterpolator(), mainUI.countText.getTranslationY(), 0.0f);
            ObjectAnimator bottomViewAnimator =
                    translateYAnimator(
                            mainUI.bottomView, new LinearInterpolator(), mainUI.bottomView.getTranslationY(), 0.0f);
            playTogether(countTextAnimator, bannerAnimator, bottomViewAnimator).start();
        }
    }

    /**
     * Fades the media holder's close icon to full opacity, making it VISIBLE, while the footer
     * views slide back to rest; both start at once.
     */
    public static void dismissPanel(ChatPanelBinding mainUI) {
        Animator statusIconFadeAnimator = fadeAlpha(mainUI.mediaHolder.ivClose, 1.0f);
        statusIconFadeAnimator.start();
        slideFooterViews(mainUI, false);
    }

    public static ValueAnimator bounceHeader(
            ChatPanelBinding binding, Action titleCallback) {
        binding.stateHolder.scrollView.fullScroll(130);
        // Keyframes 1, 1, 1.2, 1, 1 hold the avatar for the first and last quarter of each 1 s
        // pass and pulse it to 120% between; REVERSE with two repeats gives three passes, about 3
        // s after the 500 ms delay.
        ValueAnimator bounceAnimator =
                ValueAnimator.ofFloat(1.0f, 1.0f, 1.2f, 1.0f, 1.0f);
        bounceAnimator.addUpdateListener(
                animation -> {
                    ChatPanelBinding binding1 = binding;
                    // Checked every frame, so a hidden avatar appears as soon as the bounce
                    // begins.
                    if (binding1.stateHolder.avatarView.getVisibility() != View.VISIBLE) {
                        binding1.stateHolder.avatarView.setVisibility(View.VISIBLE);
                    }
                    float scaleFactor = (Float) animation.getAnimatedValue();
                    binding1.stateHolder.avatarView.setScaleX(scaleFactor);
                    binding1.stateHolder.avatarView.setScaleY(scaleFactor);
                    // Scrolls 10 px back up every frame, so the total depends on frame rate, e.g.
                    // about 1800 px at 60 frames per second over 3 s.
                    binding1.stateHolder.scrollView.scrollBy(0, -10);
                });
        // Runs titleCallback once after the last repeat, or after a cancel; an exception from it
        // is printed and swallowed.
        bounceAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        try {
                            titleCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        bounceAnimator.setStartDelay(500L);
        bounceAnimator.setDuration(1000L);
        bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
        bounceAnimator.setRepeatCount(2);
        bounceAnimator.start();
        return bounceAnimator;
    }

    /**
     * Moves the avatar over 200 ms from its current y to 0.203 of the screen height minus its
     * measured height, e.g. (2000 - 400) * 0.203 = 324.8 px; an unmeasured avatar counts as 0
     * high. titleCallback runs when it ends.
     */
    public static ValueAnimator moveViewToCenter(
            ChatPanelBinding binding, Action titleCallback) {
        float currentY = binding.stateHolder.avatarView.getY();
        ValueAnimator moveAnimator =
                ValueAnimator.ofFloat(
                        currentY,
                        (UIHelper.getScreenHeight() - binding.stateHolder.avatarView.getMeasuredHeight())
                                * 0.203f);
        moveAnimator.addUpdateListener(
                animation -> {
                    float newY = (Float) animation.getAnimatedValue();
                    binding.stateHolder.avatarView.setY(newY);
                });
        moveAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        try {
                            titleCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        moveAnimator.setDuration(200L);
        moveAnimator.start();
        return moveAnimator;
    }
}
