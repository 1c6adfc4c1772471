/*
 * Binds a layout whose only mapped view is its root FrameLayout, filled from its layout tag since
 * no id map is passed. No variable or observed field changes any view, so executeBindings only
 * clears the pending flag that construction and invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class FrameBinding2 extends FrameBindingBase {
    public long dirtyFlags = -1L;

    public FrameBinding2(View root, DataBindingComponent bindingComponent) {
        // With a count of 1 and no id map, mapBindings returns a one-slot array holding just the
        // root.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        null, null)[0]);
        containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing any value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
