/*
 * Binds an empty-state layout with a ConstraintLayout root, an image, a message TextView and a
 * reload TextView; the root and both texts go to the base binding. The public constructor maps the
 * views once and the private one consumes that array. No values are bound, so rebinding only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class EmptyStateBinding2 extends ErrorRetryBaseBinding {

    /**
     * Slot numbers for iv_empty, tv_empty and tv_reload; the base binding receives slots 0, 2 and
     * 3 in that order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_empty, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.tv_reload, 3);
    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private EmptyStateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Type check of a view that is not kept.
        ImageView emptyImage = (ImageView) bindings[1];
        description.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules executeBindings through requestRebind.
        invalidateAll();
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

    /**
     * Only clears the flag; no view is changed here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

}
