/*
 * Binds a card layout that has no views beyond its ConstraintLayout root and no variables.
 * mapBindings is given a single slot and no id map, so slot 0 holds the root. The constructor
 * clears the root's tag and registers the binding on it, and dirtyFlags only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SimpleCardBinding extends BaseBinding
{
    public long dirtyFlags = -1L;

    public SimpleCardBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SimpleCardBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(view, bindingComponent);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id but keeps nothing, so setting a variable here triggers no
        // rebind.
        return true;
    }
}
