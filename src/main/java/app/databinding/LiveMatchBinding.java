/*
 * Abstract binding base for a live match layout that keeps fifteen child views handed in by a
 * concrete subclass, from avatars and backgrounds to a MatchProgress, a Lottie view, a Flexbox tag
 * row and three text views. Subclasses map the views and implement refresh.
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

public abstract class LiveMatchBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final View awayBackground;

    public final ImageView badgeView;

    public final View homeBackground;

    public final FrameLayout leftContainer;

    public final CustomShapeLottieView lottieView;

    public final MatchProgress matchProgress;

    public final TextView scoreText;

    public final AppCompatTextView statusText;

    public final TextView timeText;

    public final FlexboxLayout tagsLayout;

    public LiveMatchBinding(Object obj, View view, RoundedImageView roundedImageView, View view2, View view3, MatchProgress matchProgress2, ConstraintLayout constraintLayout, ImageView imageView, RoundedImageView roundedImageView2, FrameLayout frameLayout, FlexboxLayout flexboxLayout, CustomShapeLottieView customShapeLottieView, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, FrameLayout frameLayout2, ImageView imageView2) {
        // Passes a field count of 1 rather than the 0 used by the other bases shown.
        super(view, 1, obj);
        // Parameter names do not follow the field names: view2 and view3 go to the home and away
        // backgrounds, the two FrameLayouts to the left and right containers and the two
        // ImageViews to the logo and badge, so callers must keep this argument order.
        this.avatarView = roundedImageView;
        this.homeBackground = view2;
        this.awayBackground = view3;
        this.matchProgress = matchProgress2;
        this.contentLayout = constraintLayout;
        this.logoView = imageView;
        this.rightAvatar = roundedImageView2;
        this.leftContainer = frameLayout;
        this.tagsLayout = flexboxLayout;
        this.lottieView = customShapeLottieView;
        this.scoreText = textView;
        this.statusText = appCompatTextView;
        this.timeText = textView2;
        this.rightContainer = frameLayout2;
        this.badgeView = imageView2;
    }

    /**
     * Has no parameters; each concrete subclass supplies the body, while this base only stores
     * views.
     */
    public abstract void refresh();
    /**
     * Declared after the constructor but still final, and each is assigned exactly once there.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView logoView;

    public final RoundedImageView rightAvatar;

    public final FrameLayout rightContainer;
}
