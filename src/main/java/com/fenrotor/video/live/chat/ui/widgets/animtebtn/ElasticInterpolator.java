/*
 * A decaying sine that gives 0 at input 0, overshoots and oscillates around 1, and ends near 1;
 * period sets the swing width.
 */
package com.fenrotor.video.live.chat.ui.widgets.animtebtn;

import android.view.animation.Interpolator;

/**
 * desc: 按钮缩放插值
 */
public final class ElasticInterpolator implements Interpolator {

    public final float period;

    public ElasticInterpolator(float p){
        period = p;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2.0, -10.0F * input) * Math.sin((input - period / 4.0F) * 6.283185307179586D / period) + 1.0D);
    }
}
