/*
 * Binds a ConstraintLayout screen holding an image view and a CustomOneRecyclerViewFixed, which it
 * exposes through RecyclerBaseBinding. No variable feeds the views: setVariable accepts
 * everything, onFieldChange ignores changes and executeBindings only zeroes the flag that
 * invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerViewFixed;


public final class RecyclerBinding extends RecyclerBaseBinding {
    /**
     * The two child views fill slots 1 and 2 by id; with the root in slot 0, mapBindings is asked
     * for 3 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.default_logo, 1);
        viewIds.put(R.id.orv, 2);
    }

    public RecyclerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private RecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (CustomOneRecyclerViewFixed) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding before the first rebind is
        // requested.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, so callers never see a rejected variable, yet nothing
        // is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled rebind runs executeBindings.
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
