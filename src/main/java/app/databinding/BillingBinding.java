/*
 * Binds a layout whose only mapped child is an included progress layout. The constructor maps two
 * slots, takes the included binding from slot 1 and makes itself that binding's container. Each
 * lifecycle call also reaches the included binding: invalidateAll invalidates it, executeBindings
 * runs it after clearing the local flags, and hasPendingBindings reports its pending work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class BillingBinding extends BillingBindingBase {
    /**
     * Sized 2 to match the two-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedIds = new ViewDataBinding.IncludedLayouts(2);
    public long billingDirtyFlags = -1;

    static {
        // View 1 is the included billing progress layout.
        String[] includeNames = {"layout_billing_progress"};
        // Declares that root view 0 includes layout_billing_progress, and that its binding goes to
        // slot 1.
        includedIds.setIncludes(0, new int[]{1}, new int[]{R.layout.layout_billing_progress}, includeNames);
    }

    public BillingBinding(View rootView, DataBindingComponent bindingComponent) {
        // Passes no id map, so only the root and the include are mapped.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includedIds, null));
    }

    // The views are mapped once and handed over here.
    private BillingBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextOnlyBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included layout's binding.
        ViewDataBinding included = progressBinding;
        if (included != null) {
            // With a containing binding set, rebind requests from the included layout go through
            // this binding.
            included.mContainingBinding = this;
        }
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.billingDirtyFlags = 0;
        }
        // Runs the included layout's bindings in the same pass as this one.
        progressBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.billingDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when the local flags
        // are 0.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.billingDirtyFlags = 2;
        }
        // The included binding is invalidated before the single rebind request below, so one
        // rebind covers both.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        if (index != 0) {
            return false;
        }
        return onChangeBillingProgress((TextOnlyBinding) value, field);
    }

    private boolean onChangeBillingProgress(TextOnlyBinding value, int field) {
        // Only field id 0 on local field 0 counts. Example: flags of 2 after invalidateAll become
        // 3 when it changes, and return to 0 after executeBindings.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.billingDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and value without reading it.
        return true;
    }
}
