/*
 * Abstract binding base for a recharge dialog, holding seven views in final fields that the
 * constructor assigns from its parameters. A subclass maps its layout's views onto these
 * parameters and passes the binding component and root to ViewDataBinding with zero observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countdownView;

    @NonNull
    public final TextView coinsView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView tipView;

    /**
     * All parameters except container are TextViews, so passing two of them in the wrong order
     * still compiles but binds the wrong views.
     */
    public RechargeDialogBinding(Object _bindingComponent, View _root,
                                 TextView titleView, TextView subtitleView, ConstraintLayout container,
                                 TextView countdownView, TextView coinsView, TextView discountView,
                                 TextView tipView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.countdownView = countdownView;
        this.coinsView = coinsView;
        this.discountView = discountView;
        this.tipView = tipView;
    }
}
