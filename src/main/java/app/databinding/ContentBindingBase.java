/*
 * Holds up to eight view fields for layouts of different shapes. Each constructor overload assigns
 * a different subset and tells the superclass that zero fields are tracked. Fields the chosen
 * overload does not assign stay null, so callers must know which constructor built the instance
 * before reading them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Shared by several layouts; each constructor fills only the fields its layout has.
public abstract class ContentBindingBase extends ViewDataBinding {
    public View headerView;
    /**
     * Final and set by every overload, but its runtime type varies with the constructor: TextView,
     * Space, LinearLayout or ConstraintLayout. It is not necessarily the binding's root.
     */
    public final View rootView;
    public TextView actionView, footerView, titleView, subtitleView;
    public View emptyView, dividerView;

    /**
     * The only overload that sets footerView and titleView.
     */
    public ContentBindingBase(Object bindingComponent, View root, View headerView, TextView rootView, TextView actionView, TextView footerView, View dividerView, TextView titleView, TextView subtitleView, TextView emptyView) {
        super(root, 0, bindingComponent);
        this.headerView = headerView;
        this.rootView = rootView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
    }

    /**
     * Leaves every field except rootView null. MessageListBinding uses this overload with its
     * head_view Space.
     */
    public ContentBindingBase(Object bindingComponent, View root, Space rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }

    public ContentBindingBase(Object bindingComponent, View root, TextView headerView, LinearLayout rootView, TextView actionView, TextView subtitleView, TextView emptyView) {
        super(root, 0, bindingComponent);
        this.headerView = headerView;
        this.rootView = rootView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
    }

    /**
     * Here dividerView receives a TextView, and headerView and actionView stay null.
     */
    public ContentBindingBase(Object bindingComponent, View root, LinearLayout rootView, TextView dividerView, TextView subtitleView, TextView emptyView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
    }

    /**
     * In this overload emptyView holds a FrameLayout.
     */
    public ContentBindingBase(Object bindingComponent, View root, ConstraintLayout rootView, FrameLayout emptyView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.emptyView = emptyView;
    }
}
