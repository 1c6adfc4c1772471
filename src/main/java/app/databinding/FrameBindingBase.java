/*
 * Abstract base that exposes one FrameLayout as a public final field, set once by a subclass
 * constructor; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout containerLayout;

    public FrameBindingBase(Object bindingComponent, View rootView, FrameLayout containerLayout) {
        super(rootView, 0, bindingComponent);
        this.containerLayout = containerLayout;
    }
}
