/*
 * Binds a layout whose root view is itself the custom recycler view, so mapBindings runs with one
 * slot and no id map. The constructor casts that root slot and hands it to the base class, then
 * registers the binding on the root. No variables or watched fields exist, so binding reduces to
 * setting and clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public final class FriendRecyclerBinding2 extends FriendRecyclerBinding {
    public long dirtyFlags;

    public FriendRecyclerBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Slot 0 of the one-slot array is the root, so the cast fails if the layout's root is not
        // that recycler class.
        super(bindingComponent, root, (CustomForFriendOneRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // invalidateAll below resets this to 1.
        dirtyFlags = -1L;
        recyclerView.setTag(null);
        // Stores this binding under the library's dataBinding tag key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
