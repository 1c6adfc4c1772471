/*
 * Keeps a LinearLayout group and a Toolbar in final fields that the constructor sets once, passing
 * the binding component and root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.Toolbar;

/**
 * Holds the llGroup and toolbar of its layout. It has no variables.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarContainerBinding(Object _bindingComponent, View _root,
                                   LinearLayout llGroup, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.llGroup = llGroup;
        this.toolbar = toolbar;
    }
}
