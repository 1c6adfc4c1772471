/*
 * Binding whose only view is a FrameLayout: mapBindings runs with one slot and no id map, so slot
 * 0 is the whole result and is kept in rootFrame. It registers itself on the root and schedules a
 * rebind that just clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


public final class FrameContainerBinding extends BaseBinding {
    public long dirtyFlags;
    /**
     * The FrameLayout taken from slot 0.
     */
    public final FrameLayout rootFrame;

    public FrameContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null id map means no view is looked up by id; the single slot holds the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        super(root, bindingComponent);
        // Overwritten by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout)binds[0];
        this.rootFrame.setTag(null);
        // Makes this instance retrievable from the root through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts any variable id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {

        // The pass only resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * No observed fields, so this never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        return false;
    }

}
