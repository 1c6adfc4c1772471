/*
 * Blends two packed ARGB ints by splitting each into four 8-bit channels and interpolating each
 * channel linearly by the fraction; ArgbAnimator uses the shared INSTANCE.
 */
package com.fenrotor.video.live.chat.ui.widgets.animtebtn;

import android.animation.TypeEvaluator;

/**
 * desc: 简化的Argb估值器
 * @see android.animation.ArgbEvaluator
 */
public final class SimpleArgbEvaluator implements TypeEvaluator {
    public static final SimpleArgbEvaluator INSTANCE = new SimpleArgbEvaluator();

    public SimpleArgbEvaluator() {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        int startA = (startInt >> 24) & 255;
        int startR = (startInt >> 16) & 255;
        int startG = (startInt >> 8) & 255;
        int startB = startInt & 255;
        int endInt = ((Integer) endValue).intValue();
        int endA = (endInt >> 24) & 255;
        int endR = (endInt >> 16) & 255;
        int endG = (endInt >> 8) & 255;
        int endB = endInt & 255;
        // Each channel step is truncated toward zero: alpha going from 0 to 255 at fraction 0.5
        // gives 0 + (int) 127.5 = 127.
        return Integer.valueOf(((startA + (int) ((endA - startA) * fraction)) << 24) | ((startR + (int) ((endR - startR) * fraction)) << 16) | ((startG + (int) ((endG - startG) * fraction)) << 8) | (startB + (int) (fraction * (endB - startB))));
    }
}
