/*
 * Concrete binding for a layout that consists of a single frame view and binds no variables. The
 * constructor maps that one view, stores it in frameView, clears its binding tag and registers the
 * binding on the root. The other methods only track a pending-rebind flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class PopwindowUnblockConversationBinding extends BaseBinding {

    /**
     * Every bit starts set, so work is pending until the constructor's invalidateAll sets the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout frameView;

    public PopwindowUnblockConversationBinding(
            View container, DataBindingComponent bindingComponent) {
        // One slot, which holds the root itself, found by its tag.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 1, null, null));
    }

    private PopwindowUnblockConversationBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        // The base receives no views; this class keeps the frame view itself.
        super(container, bindingComponent);
        this.frameView = (FrameLayout) values[0];
        this.frameView.setTag(null);
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

}
