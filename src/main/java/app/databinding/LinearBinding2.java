/*
 * Binds a layout whose root is a bare LinearLayout with no named child views and no variables, so
 * the binding only clears the root's tag and keeps one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


public final class LinearBinding2 extends BaseViewBinding {
    public long mDirtyFlags = -1L;

    public LinearBinding2(View _root, DataBindingComponent bindingComponent) {
        // A one-slot array and a null id map, so only the root view is collected.
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 1, null, null));
    }

    private LinearBinding2(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives only the root and the component, no child views.
        super(_root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // invalidateAll runs in the constructor, so hasPendingBindings is true until the first
        // executeBindings.
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Any id is reported as set, and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
