package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the all-history item.
 */
public abstract class BaseHistoryLogoBinding extends ViewDataBinding {
    public final ConstraintLayout lcIcon;
    public final TextView tvHistory;

    public BaseHistoryLogoBinding(Object bindingComponent, View rootView, ConstraintLayout lcIcon, TextView tvHistory) {
        super(rootView, 0, bindingComponent);
        this.lcIcon = lcIcon;
        this.tvHistory = tvHistory;
    }
}
