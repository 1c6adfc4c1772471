/*
 * Binds a LinearLayout root holding a Toolbar and an inner LinearLayout, both found by id, and
 * exposes them through ToolbarContainerBinding. It binds no data: executeBindings only resets the
 * flag invalidateAll sets to 1, and onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.Toolbar;


public final class ToolbarGroupBinding extends ToolbarContainerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.ll_group, 2);
    }

    public ToolbarGroupBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private ToolbarGroupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The inner LinearLayout from slot 2 is passed before the Toolbar from slot 1, and slot 0
        // is a LinearLayout too, so mixing up slots 0 and 2 here still compiles.
        super(bindingComponent, root, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set; no value is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
