/*
 * Binds a match screen layout whose ConstraintLayout root contains two FrameLayouts, match_con_bg
 * and match_con_parent, passed in that order to DualFrameBinding. The public constructor maps
 * three slots and chains to the private one. That constructor clears the root's tag, registers
 * this binding on the root and marks it dirty. No variable or field change alters the views;
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class MatchBinding2
extends DualFrameBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.match_con_bg, 1);
        viewIds.put(R.id.match_con_parent, 2);
    }

    public MatchBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    /**
     * bindings holds the root at index 0 and the two frames at 1 and 2, matching the values in
     * viewIds.
     */
    private MatchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[1], (FrameLayout)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        MatchBinding2 matchBinding2 = this;
        synchronized (matchBinding2) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        MatchBinding2 matchBinding2 = this;
        synchronized (matchBinding2) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        MatchBinding2 matchBinding2 = this;
        synchronized (matchBinding2) {
            this.dirtyFlags = 1L;
        }
        // hasPendingBindings reports true from here until the rebind runs executeBindings.
        // requestRebind is called only after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
