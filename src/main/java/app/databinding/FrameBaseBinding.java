/*
 * Abstract base binding that stores six views of a framed layout as final fields, handed in by a
 * subclass after it maps its view tree. It observes no fields and adds no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final View background;
    public final FrameLayout container;
    public final View separator;
    public final TextView label;
    public final FrameLayout contentContainer;
    public final ConstraintLayout rootContent;

    public FrameBaseBinding(Object component, View root, View bgView, FrameLayout containerLayout, View sep, TextView labelView, FrameLayout contentLayout,
            ConstraintLayout rootLayout) {
        // The 0 means no local fields are observed.
        super(root, 0, component);
        this.background = bgView;
        this.container = containerLayout;
        this.separator = sep;
        this.label = labelView;
        this.contentContainer = contentLayout;
        this.rootContent = rootLayout;
    }
}
