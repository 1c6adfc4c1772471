package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * On each repeat of a looping animation, shows the next of the pictures in the image view, from
 * the first again after the last. A view that is not an ImageView is left alone.
 */
public class RepeatAnimatorListener extends AnimatorListenerAdapter {
    private final Object view;
    private final List<Bitmap> pictures = new ArrayList<>();
    private int index;

    public RepeatAnimatorListener(Object view, Collection<?> pictures) {
        this.view = view;
        for (Object picture : pictures) {
            if (picture instanceof Bitmap) {
                this.pictures.add((Bitmap) picture);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (view instanceof ImageView && !pictures.isEmpty()) {
            index = (index + 1) % pictures.size();
            ((ImageView) view).setImageBitmap(pictures.get(index));
        }
    }
}
