/*
 * Binds an empty-state layout, a root ConstraintLayout holding an icon and two TextViews found by
 * id, with no variables. The constructor fills five slots, gives the two text views to the base
 * class, registers itself on the root and marks itself dirty; executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class EmptyStateBinding extends TwoTextBinding4 {

    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough since no view depends on a variable; it keeps hasPendingBindings
            // true until the pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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

    static {
        // The static initializer runs when the class loads, so the map is filled before any
        // constructor, even though it sits later in the file.
        viewIds.put(R.id.no_data, 1);
        viewIds.put(R.id.iv_empty, 2);
        viewIds.put(R.id.result_desc, 3);
        viewIds.put(R.id.tv_empty, 4);
    }

    public EmptyStateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private EmptyStateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class gets the view first, then result_desc (slot 3) and tv_empty (slot 4),
        // then the component.
        super(view, (TextView) bindings[3], (TextView) bindings[4], bindingComponent);
    
        // only type-checked; the base binding does not keep these views
        ImageView emptyIcon = (ImageView) bindings[2];
        LinearLayout noDataLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    /**
     * All bits set until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
