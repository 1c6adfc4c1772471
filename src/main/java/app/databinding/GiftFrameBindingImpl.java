/*
 * Binds a layout whose root is a single FrameLayout, which the superclass keeps as
 * containerLayout. No data is bound: invalidateAll sets one dirty bit and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;


public final class GiftFrameBindingImpl extends FrameBindingBase  {

    public long dirtyFlags = -1;

    public GiftFrameBindingImpl(View view, DataBindingComponent bindingComponent) {
        // With one slot and no id table, slot 0 is the root, so the root must be a FrameLayout or
        // the cast throws.
        super(bindingComponent,view,(FrameLayout) mapBindings(bindingComponent,view,1,null,null)[0]);
        this.containerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableID, Object object) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int variableID, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
