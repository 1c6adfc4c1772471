package com.fenrotor.video.live.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;

/**
 * desc: Argb值动画
 * @see android.animation.ArgbEvaluator
 */
public final class ArgbAnimator extends ValueAnimator {

    /**
     * Returns a plain ValueAnimator over int colors, blended by SimpleArgbEvaluator.
     */
    public static ValueAnimator ofArgb(int... values) {
        ValueAnimator anim = new ValueAnimator();
        anim.setIntValues(values);
        anim.setEvaluator(SimpleArgbEvaluator.INSTANCE);
        return anim;
    }
}
