/*
 * Gives a video history item's binding typed access to its ConstraintLayout content container,
 * which the constructor stores next to the root it hands to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Root of the video history item.
 */
public abstract class VideoHistoryBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public VideoHistoryBindingBase(Object bindingComponent, View rootView, ConstraintLayout contentLayout) {
        super(rootView, 0, bindingComponent);
        this.contentLayout = contentLayout;
    }
}
