package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the no-friend dialog card; the click listener is the bound variable.
 */
public abstract class BaseCardItemBinding extends ViewDataBinding {
    public final TextView desc;
    public final View divider;
    public final View divider1;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView title;
    public View.OnClickListener clickListener;

    public BaseCardItemBinding(View rootView, View divider, View divider1, TextView primaryText, TextView secondaryText, TextView desc, TextView title, Object bindingComponent) {
        super(rootView, 0, bindingComponent);
        this.divider = divider;
        this.divider1 = divider1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.desc = desc;
        this.title = title;
    }
}
