/*
 * Abstract binding base that exposes the progress layout's included binding and a shadow view as
 * final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillingProgressBaseBinding extends ViewDataBinding {
    public final TextOnlyBinding billingProgress;
    public final View shadowView;

    public BillingProgressBaseBinding(Object _bindingComponent, View _root, TextOnlyBinding progressView, View shadowView) {
        super(_root, 1, _bindingComponent);
        this.billingProgress = progressView;
        this.shadowView = shadowView;
    }
}
