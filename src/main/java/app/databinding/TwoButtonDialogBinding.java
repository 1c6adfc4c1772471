/*
 * Binds a two-button dialog layout. The title, description, left and right views fill slots 1 to 4
 * of a five-slot array, the four text views go to QuadTextBinding2, and the root FrameLayout is
 * kept here. A rebind only clears the dirty flag, since no variables or observable fields are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TwoButtonDialogBinding extends QuadTextBinding2  {

    /**
     * tv_left and tv_right are both cast to TextView, so both must be text views in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    public final FrameLayout root;

    public long dirtyFlags = -1L;

    public TwoButtonDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TwoButtonDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed in the order desc, left, right, title, which is slots 2, 3, 4, 1.
        super(bindingComponent, _root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last step, after the root tag is
        // set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock shared with the writers of the 64-bit flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
