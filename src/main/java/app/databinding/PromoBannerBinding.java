/*
 * Abstract binding base for a banner made of a linear container with title, subtitle and action
 * text views. The constructor stores each view in a final field and passes the binding component
 * and root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView actionView;

    public PromoBannerBinding(Object _bindingComponent, View _root,
                              LinearLayout container, TextView titleView, TextView subtitleView,
                              TextView actionView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
