/*
 * Binds a layout whose root is a RecyclerView, which RecyclerBinding4 keeps as list, and tags that
 * root with this binding. With no variables or observed fields, the dirty-flag methods only set,
 * test and clear one bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ContactListBinding extends RecyclerBinding4 {

    public ContactListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A single slot holds the root at index 0; there are no includes or ids to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContactListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Reached from the constructor, this overwrites the all-ones initial value with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions touch the list, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
