/*
 * Abstract binding for a row with an icon and two texts, plus a click listener that a subclass
 * must accept through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {

    /**
     * Not final: it starts null and can be replaced after construction.
     */
    public View.OnClickListener clickListener;
    
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ClickableItemBinding(View root, ImageView icon, TextView title, TextView subtitle, Object interf) {
        super(root, 0, interf);
        this.titleText = title;
        this.iconImage = icon;
        this.subtitleText = subtitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
