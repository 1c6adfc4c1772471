/*
 * Minimal abstract binding base that stores one title TextView and forwards the binding component
 * and root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public final TextView titleView;

    public SingleTextBinding4(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
