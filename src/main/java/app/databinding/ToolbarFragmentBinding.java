/*
 * Binds a LinearLayout root that holds a Toolbar and a FrameLayout fragment container, and passes
 * the two children to ToolbarBaseBinding. The views are mapped once through viewIdToIndex, with
 * the toolbar in slot 1, the container in slot 2 and the root in slot 0. No variables are bound:
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarFragmentBinding extends ToolbarBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Two ids take slots 1 and 2, so mapBindings is given an array size of 3.
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.fragment_container, 2);
    }

    public ToolbarFragmentBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private ToolbarFragmentBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 2 goes in before slot 1 because the parent takes the container first and the
        // toolbar second.
        super(component, view, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts any variable id and drops the value.
        return true;
    }
}
