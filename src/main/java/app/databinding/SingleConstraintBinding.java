/*
 * Binds a layout that is a single ConstraintLayout and holds no variables. Because no child view
 * has an id to map, mapBindings is called with a size of 1 and no id table. Its slot 0, the root,
 * goes straight to RootLayoutBinding. dirtyFlags moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleConstraintBinding extends RootLayoutBinding {
    public long dirtyFlags = -1L;

    public SingleConstraintBinding(final View view, final DataBindingComponent component) {
        // Index 0 of the mapped array is the root; the array has no other entries.
        super(component, view, (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found from that view.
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
            // Only the flag is reset; there is nothing to write into views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // False, since nothing observable is registered.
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
        // Any id counts as handled and the value is ignored.
        return true;
    }
}
