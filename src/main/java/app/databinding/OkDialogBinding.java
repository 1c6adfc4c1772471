/*
 * Binds the OK dialog layout. Three ids plus the root fill a four-slot array, the description,
 * title and OK views go to OkDialogBase, and the root FrameLayout is kept here. Construction tags
 * the root with this binding and marks it dirty; executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class OkDialogBinding extends OkDialogBase  {

    /**
     * view_ok at slot 3 is cast to TextView, so it must be a text view in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_ok, 3);
    }

    public final FrameLayout root;

    public long dirtyFlags = -1L;

    public OkDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, tv_title at 1, tv_desc at 2 and view_ok at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OkDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 goes first because the base takes the description before the title.
        super(bindingComponent, _root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing observable is tracked, so no change triggers a rebind.
        return false;
    }
}
