/*
 * Abstract binding for an option row: a divider and a separator view, an icon, a content
 * LinearLayout, and title, subtitle and action texts, all stored as given by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {

    public final TextView actionText;
    public final LinearLayout containerLayout;
    public final View dividerView;
    public final TextView titleText;
    public final View separatorView;
    public final TextView subtitleText;
    public final ImageView iconImage;

    /**
     * The content argument fills containerLayout, and the arguments arrive in a different order
     * from the field declarations.
     */
    public OptionItemBinding(Object interf, View root, View divider, ImageView icon, LinearLayout content, View separator, TextView title, TextView subtitle, TextView action) {
        super(root, 0, interf);
        this.dividerView = divider;
        this.iconImage = icon;
        this.containerLayout = content;
        this.separatorView = separator;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.actionText = action;
    }
}
