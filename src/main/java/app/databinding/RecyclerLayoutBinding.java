/*
 * Binds a layout that holds a single RecyclerView, and no data variables. The constructor passes
 * the RecyclerView from slot 1 to RecyclerBinding3, clears the root's tag, registers this binding
 * on the root and schedules a rebind. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class RecyclerLayoutBinding extends RecyclerBinding3{

    public static final SparseIntArray viewIds;

    static {
        // recycler_view takes slot 1 of the two-slot array from mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerLayoutBinding(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 2, null, viewIds));
    }

    private RecyclerLayoutBinding(final DataBindingComponent bindingContext,
                                  final View root, final Object[] bindings) {
        // The root's tag is cleared through getRoot(), the view given to super, instead of through
        // bindings[0].
        super(bindingContext, root
                , (RecyclerView)bindings[1]);
        ((ConstraintLayout) getRoot()).setTag(null);
        // Registers this binding on the root under the data binding tag key, so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, then requests a rebind that will clear it.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
