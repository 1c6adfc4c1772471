/*
 * Binds a layout of four index views. The constructor finds them once by id, passes them to the
 * superclass in slot order 4, 1, 3, 2 and registers itself on the root. No data is bound, so the
 * dirty flag only records that a rebind was requested: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class IndexIndicatorBinding extends LayoutBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.index_one, 1);
        viewIds.put(R.id.index_two, 2);
        viewIds.put(R.id.index_three, 3);
        viewIds.put(R.id.index_four, 4);
    }

    public IndexIndicatorBinding(View rootView, DataBindingComponent bindingComponent) {
        // Five slots: the four mapped index views plus the root at index 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private IndexIndicatorBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (View) bindings[4],
                (View) bindings[1],
                (View) bindings[3],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets the library map the root view back to this
        // binding.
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
        // Stays true from invalidateAll until executeBindings resets the flag to 0.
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
        // Stores nothing and accepts any variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
