package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillingBindingBase extends ViewDataBinding {
    public final TextOnlyBinding progressBinding;

    public BillingBindingBase(Object bindingComponent, View rootView, TextOnlyBinding progressBinding) {
        // The 1, unlike the other bases' 0, matches index 0, the only index BillingBinding's onFieldChange
        // accepts.
        super(rootView, 1, bindingComponent);
        this.progressBinding = progressBinding;
    }
}
