/*
 * Draws an oval background in a given color behind an image, raises it by one density-scaled pixel
 * of elevation, and forwards the view's own animation start and end callbacks to a listener that
 * owners can set or clear.
 */
package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

class CircleImageView extends ImageView {
    /**
     * Called from onAnimationStart and onAnimationEnd with the view's current animation when
     * non-null; CircleRefreshHeader swaps or nulls it before each animation it starts, so only the
     * intended completion logic runs.
     */
    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context, int color) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        ViewCompat.setElevation(this, density * 1.0f);
        circle.getPaint().setColor(color);
        ViewCompat.setBackground(this, circle);
    }

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background gets the new color; any other background is left as it
        // is rather than replaced.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
