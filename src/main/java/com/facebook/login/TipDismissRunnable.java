package com.facebook.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.utility.UIHelper;

/**
 * Posted actions of the chat screen; the int given to the constructor picks the branch, and the
 * arguments must be of that branch's types or the cast throws.
 */
public final class TipDismissRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TipDismissRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // The warning tip's timeout (YooMessageUserFragment, 5 s after it slid in): it
                // slides back up over 200 ms and its container is hidden. A closed screen is left
                // alone.
                Activity activity = (Activity) first;
                View tip = ((ViewDataBinding) second).getRoot();
                ViewGroup container = (ViewGroup) third;
                if (!UIHelper.isValidActivity(activity)) {
                    return;
                }
                tip.setTag(null);
                tip.animate().translationY(-tip.getHeight()).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        container.setVisibility(View.GONE);
                    }
                }).start();
                return;
            }
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
