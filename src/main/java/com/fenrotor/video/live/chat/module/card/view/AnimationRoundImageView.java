/*
 * Swaps the rounded image in and out with an alpha fade on the view's shared property animator,
 * instead of changing visibility at once. A hide request fades alpha to 0 and only then sets GONE.
 * A show request starts from alpha 0 and sets VISIBLE when the fade-in begins. The fadingOut flag
 * links the two, so a show can interrupt a hide.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public class AnimationRoundImageView extends RoundedImageView {

    private Drawable[] drawableArray = new Drawable[2];

    /**
     * True from the start of a fade-out until its end callback. While it is set, the view still
     * reports VISIBLE, so this flag is what lets a VISIBLE request get past the early return.
     */
    private boolean fadingOut;

    public AnimationRoundImageView(Context context) {
        super(context);
    }

    public AnimationRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fades to the requested visibility. A request equal to the current visibility returns at
     * once, so repeated calls do not restart the fade, unless VISIBLE is requested while a
     * fade-out is still running.
     */
    public void changeVisibility(final int visibility) {
        if (getVisibility() == visibility && !(fadingOut && visibility == View.VISIBLE)) {
            return;
        }
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                fadingOut = true;
                animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fadingOut = false;
                        // GONE and INVISIBLE requests both end as GONE. Alpha goes back to 1, so a
                        // later plain setVisibility(VISIBLE) shows the view fully opaque.
                        setVisibility(View.GONE);
                        setAlpha(1.0f);
                        animation.removeAllListeners();
                    }
                }).start();
                break;
            case View.VISIBLE:
                setAlpha(0f);
                animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visibility changes when the fade-in actually starts, so the view turns
                        // visible already at alpha 0 rather than popping in.
                        setVisibility(View.VISIBLE);
                    }
                }).start();
                break;
        }
    }
}
