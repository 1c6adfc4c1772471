/*
 * Shows a Float animation as a whole-number counter in a TextView.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextCounterUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextCounterUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // longValue truncates toward zero, so an animated 41.9 shows "41" and negative values
        // round up toward zero.
        String formattedCount = String.valueOf(((Float) animation.getAnimatedValue()).longValue());
        textView.setText(formattedCount);
    }
}
