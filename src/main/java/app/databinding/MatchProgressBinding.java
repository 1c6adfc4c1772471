/*
 * Holds fixed references to the views of a progress layout, among them a MatchProgress view, a
 * Flexbox container, a custom-shaped Lottie view, avatar and cover images and text views. Each
 * constructor argument after the root is stored once in the public final field of the same name,
 * so the subclass decides which inflated view lands in each field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.module.live.fragment.MatchProgress;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchProgressBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final View divider;
    public final MatchProgress progress;
    public final ConstraintLayout container;
    public final ImageView background;
    public final RoundedImageView cover;
    public final FrameLayout frame;
    public final FlexboxLayout tagsLayout;
    public final CustomShapeLottieView lottieView;
    public final TextView title;
    public final AppCompatTextView subtitle;
    public final TextView score;
    public final FrameLayout bottomFrame;
    public final ImageView closeIcon;

    /**
     * Several parameters share a type (two RoundedImageViews, two ImageViews, two FrameLayouts,
     * two TextViews, plus a plain View), so a swapped argument compiles silently; no null checks
     * are made.
     */
    public MatchProgressBinding(Object bindings, View root, RoundedImageView avatarImage, View divider,
            MatchProgress progress, ConstraintLayout container, ImageView background,
            RoundedImageView cover, FrameLayout frame, FlexboxLayout tagsLayout,
            CustomShapeLottieView lottieView, TextView title, AppCompatTextView subtitle,
            TextView score, FrameLayout bottomFrame, ImageView closeIcon) {

        super(root, 0, bindings);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.progress = progress;
        this.container = container;
        this.background = background;
        this.cover = cover;
        this.frame = frame;
        this.tagsLayout = tagsLayout;
        this.lottieView = lottieView;
        this.title = title;
        this.subtitle = subtitle;
        this.score = score;
        this.bottomFrame = bottomFrame;
        this.closeIcon = closeIcon;
    }
}
