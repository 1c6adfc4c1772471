/*
 * Binds a three-option picker layout. The constructor finds the female, male and cancel text views
 * once by id, hands them to the superclass, keeps the FrameLayout root here and registers itself
 * on it. No data is bound, so invalidateAll just sets the rebind bit and schedules a pass that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class GenderPickerBinding extends TripleTextBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root itself, located by its binding tag rather than by an
     * id.
     */
    public final FrameLayout root;

    static {
        viewIds.put(R.id.tv_female, 1);
        viewIds.put(R.id.tv_male, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public GenderPickerBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the three mapped text views plus the root at index 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private GenderPickerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        root = (FrameLayout) bindings[0];
        // Clears the binding tag that let mapBindings place the root in slot 0.
        this.root.setTag(null);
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
        // Stores nothing and reports any variable id as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
