/*
 * Abstract binding base for several layouts that each expose a title view and a subtitle view.
 * Four constructors accept different concrete view types for these two slots and store them as
 * plain Views. Only the first constructor also fills labelView, valueView and hintView. Those
 * three fields are non-final and stay null after any other constructor, so callers must null-check
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class CommonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View titleView;

    @NonNull
    public final View subtitleView;

    @Nullable
    public TextView labelView;

    @Nullable
    public TextView valueView;

    @Nullable
    public TextView hintView;

    public CommonLayoutBinding(Object _bindingComponent, View _root,
                               TextView titleView, TextView subtitleView, TextView labelView, TextView valueView,
                               TextView hintView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public CommonLayoutBinding(Object _bindingComponent, View _root,
                               FrameLayout titleView, CoordinatorLayout subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes the subtitle first and then the title; callers passing views by position must match
     * this swapped order.
     */
    public CommonLayoutBinding(Object _bindingComponent, View _root,
                               ConstraintLayout subtitleView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Takes the subtitle first and then the title, like the constructor above, and types the
     * subtitle as an animation view.
     */
    public CommonLayoutBinding(Object _bindingComponent, View _root,
                               AppearLottieAnimationView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
