/*
 * Binds a layout whose root is a RecyclerView, which RecyclerBinding3 stores as recyclerView and
 * which is tagged with this binding. There are no variables or observed fields, so the dirty-flag
 * methods only set, test and clear one bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ChatListBinding extends RecyclerBinding3 {

    public ChatListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot is enough: the root at index 0, with no includes or ids to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this replaces the all-ones initial value with 0x1.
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
        // Nothing is bound to the RecyclerView, so a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
