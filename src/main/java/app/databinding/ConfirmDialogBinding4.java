/*
 * Wires the confirm dialog layout to ConfirmDialogBase. mapBindings fills a five-slot array from
 * the id table, the private constructor casts the slots into the base fields, and the binding
 * registers itself on the root. Its only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ConfirmDialogBinding4 extends ConfirmDialogBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding4(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base order cancel, confirm, desc, name, so the slots run backwards:
        // tv_cancel (4), tv_confirm (3), tv_desc (2), tv_name (1).
        super(bindingComponent, _root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag.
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
            // Any non-zero flag, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and invalidateAll, so reads and writes of
            // the 64-bit flag are never torn.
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
