/*
 * Binds a layout with a RelativeLayout root and two id-mapped views, and passes only the title
 * TextView to the base class. The public constructor maps the view tree once. The private
 * constructor unpacks that result. With no variables or watched fields, binding here only sets and
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ArrowItemBinding extends SingleTextBinding2 {
    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.arrow, 2);
    }
    public ArrowItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids above. The null means the layout has no included
        // layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private ArrowItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[1]);
        // This value does not last: invalidateAll below replaces it with 1.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag key, so the binding can be
        // looked up from its root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are bound; a pass only marks the binding clean, so hasPendingBindings
            // then returns false.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }
}
