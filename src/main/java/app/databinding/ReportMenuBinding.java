/*
 * Binds a ConstraintLayout root with three LinearLayouts, ll_report, ll_block and ll_cancel,
 * passes them to ViewBaseBinding and tags the root with this binding. No variables or observed
 * fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ReportMenuBinding extends ViewBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three rows fill slots 1 to 3 in the order report, block, cancel; the constructor
        // passes them as slots 2, 3, 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.ll_report, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.ll_block, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.ll_cancel, 3);
    }

    public ReportMenuBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReportMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]);
        // The root is read only to clear its tag.
        final androidx.constraintlayout.widget.ConstraintLayout rootBinding = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootBinding.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Reached from the constructor, this replaces the all-ones initial value with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
