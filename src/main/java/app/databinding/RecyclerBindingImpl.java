/*
 * Binds a layout whose root is itself a RecyclerView, which RecyclerBinding4 exposes as list. No
 * id map is passed, so mapBindings fills its single slot with the root only. The layout has no
 * variables, so executeBindings just clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


public final class RecyclerBindingImpl extends RecyclerBinding4  {

    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        // A null id map means only tagged views are collected, and one slot is enough for the
        // root.
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 1, null, null));
    }

    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        super(creator, root, (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // list is the root view (slot 0), so this clears the root's layout marker tag before the
        // next line stores the binding on the same view under a separate key.
        this.list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1. requestRebind then schedules a pass that clears it, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
