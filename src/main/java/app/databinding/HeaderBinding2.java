/*
 * Abstract binding base holding an icon, title, subtitle and count view in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    /**
     * Unlike the other bases, the root comes first and the binding component last, while the super
     * call still takes the component first.
     */
    public HeaderBinding2(View _root, ImageView iconView, TextView titleView, TextView subtitleView, TextView countView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
