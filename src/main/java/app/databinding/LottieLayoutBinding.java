/*
 * Holds fixed references to the views of a layout with several frames, two rounded avatars, three
 * Lottie animation views and two text views, for subclasses to supply. The constructor hands the
 * root and its first argument to ViewDataBinding and stores each view argument in its same-named
 * public final field, so the references cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final FrameLayout middleFrame;
    public final FrameLayout bottomLeftFrame;
    public final LinearLayout infoLayout;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final FrameLayout centerFrame;
    public final RoundedImageView leftAvatar;
    public final RoundedImageView rightAvatar;
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final LottieAnimationView animationThree;
    public final TextView titleText;
    public final FrameLayout overlayFrame;
    public final TextView subtitleText;

    /**
     * Arguments are matched to fields by position; since seven are FrameLayouts, swapping two of
     * them still compiles but wires the wrong view, and nothing here rejects a null view.
     */
    public LottieLayoutBinding(Object bindings, View root, FrameLayout topFrame,
            FrameLayout middleFrame, FrameLayout bottomLeftFrame, LinearLayout infoLayout,
            FrameLayout leftFrame, FrameLayout rightFrame, FrameLayout centerFrame,
            RoundedImageView leftAvatar, RoundedImageView rightAvatar, LottieAnimationView
                    animationOne, LottieAnimationView animationTwo, LottieAnimationView
                    animationThree, TextView titleText, FrameLayout overlayFrame, TextView
                    subtitleText) {

        super(root, 0, bindings);
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomLeftFrame = bottomLeftFrame;
        this.infoLayout = infoLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.centerFrame = centerFrame;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.titleText = titleText;
        this.overlayFrame = overlayFrame;
        this.subtitleText = subtitleText;
    }
}
