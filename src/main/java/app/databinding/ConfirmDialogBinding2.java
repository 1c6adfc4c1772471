/*
 * Binds a three-text dialog layout. The constructor finds the title, description and OK text views
 * once by id, passes them to the superclass and registers itself on the root. No data is bound, so
 * invalidateAll only sets the rebind bit and schedules a pass, and executeBindings clears that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class ConfirmDialogBinding2 extends TripleLabelBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Overwritten with 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_des, 2);
        viewIds.put(R.id.tv_ok, 3);
    }

    public ConfirmDialogBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the three mapped text views plus the root at index 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private ConfirmDialogBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and accepts any variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
