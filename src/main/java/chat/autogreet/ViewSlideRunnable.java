/*
 * Slides a view vertically over 300 ms with deceleration by animating its y between two positions
 * 40 dp apart. The single constructor sets show to true. As built here, the view is made visible
 * and rises from 40 dp below its layout top to that top.
 */
package chat.autogreet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

public final class ViewSlideRunnable implements Runnable {
    public final boolean show;
    public final View target;

    public ViewSlideRunnable(TextView textView) {
        this.show = true;
        this.target = textView;
    }

    @Override
    public final void run() {
        View view = this.target;
        int from;
        int to;
        // Slide up by 40 when showing, down by 40 when hiding
        if (this.show) {
            view.setVisibility(View.VISIBLE);
            // The distance is converted from dp to pixels. At a density of 2, the view starts 80
            // px below its top.
            from = view.getTop() + DeviceInfo.dpToPxApp(40);
            to = view.getTop();
        } else {
            // When hiding, visibility changes at once, before any frame of the animation.
            view.setVisibility(View.INVISIBLE);
            from = view.getTop();
            to = view.getTop() - DeviceInfo.dpToPxApp(40);
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(from, to);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // setY sets translationY to the value minus the view's top. Ending at getTop
                // therefore leaves a translation of 0.
                ViewSlideRunnable.this.target.setY(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.start();
    }
}
