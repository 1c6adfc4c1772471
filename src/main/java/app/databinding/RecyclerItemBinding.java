/*
 * Binds a layout whose single mapped view is a RecyclerView handed to the RecyclerBinding2 base.
 * There are no variables, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends RecyclerBinding2 {

    public long dirtyFlags;

    public RecyclerItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot, found without an id map, holding the RecyclerView that the base stores as
        // recyclerView.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    /**
     * Reports true from construction until the first executeBindings, because invalidateAll sets
     * the flags to 1 and only executeBindings clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
