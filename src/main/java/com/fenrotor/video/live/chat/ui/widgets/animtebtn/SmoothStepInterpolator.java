/*
 * Smoothstep easing 3x² − 2x³: 0 maps to 0 and 1 to 1, with zero slope at both ends.
 */
package com.fenrotor.video.live.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

/**
 * desc: 平滑插值器
 */
public final class SmoothStepInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float x) {
        return (x * x) * (3.0f - (x * 2.0f));
    }
}
