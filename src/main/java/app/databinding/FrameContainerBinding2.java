/*
 * Abstract binding holder for a constraint-layout root that contains a frame container, a divider
 * view and a nested DiscoverBindingBase. All four are kept as final references, assigned once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    
    public final ConstraintLayout rootLayout;
    
    public final FrameLayout frameContainer;
    
    /**
     * This is a nested binding rather than a view, so the views of that included layout are
     * reached through this field.
     */
    public final DiscoverBindingBase actionBar;
    
    public final View dividerView;
    
    public FrameContainerBinding2(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, FrameLayout frameContainer, DiscoverBindingBase actionBar,
        View dividerView) {
        super(_root, 1, _bindingComponent);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.actionBar = actionBar;
        this.dividerView = dividerView;
    }
}
