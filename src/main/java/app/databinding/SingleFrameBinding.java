/*
 * Binds a layout that is a single FrameLayout with no bound variables. mapBindings is called with
 * a size of 1 and no id table, and the root at index 0 goes straight into FrameBindingBase.
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind, and executeBindings sets it back to
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameBinding extends FrameBindingBase {
    public long dirtyFlags = -1L;

    public SingleFrameBinding(final View view, final DataBindingComponent component) {
        // With no id'd children there is no static id map and only index 0 is filled.
        super(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // Clears the tag on the container view that the super call stored.
        this.containerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has no views to update, so it only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Reports success for every id while storing nothing.
        return true;
    }
}
