/*
 * Binds a two-slot layout: a ConstraintLayout root in slot 0 and the TextView with id sign_in in
 * slot 1, both passed up to ViewPairBinding. No variables are bound, so dirtyFlags is the only
 * state. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class SignInBinding extends ViewPairBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The only mapped id takes slot 1, so the array size is 2.
        viewIdToIndex.put(R.id.sign_in, 1);
    }

    public SignInBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private SignInBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The sign_in text comes first and the root second in this super call.
        super(component, view, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) this.primaryView).setTag(null);
        // Registers this binding on the root under the data binding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every new instance begins with a pending pass.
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
            // No view takes bound data, so resetting the flag completes the pass.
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
        // Returns true for any variable id without keeping the value.
        return true;
    }
}
