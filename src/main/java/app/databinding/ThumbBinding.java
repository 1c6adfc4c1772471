/*
 * Binds a ConstraintLayout root holding one ImageView, iv_thumb, which ContentBaseBinding
 * receives, and tags the root with this binding. No variables or observed fields exist, so the
 * dirty-flag methods only set, test and clear one bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ThumbBinding extends ContentBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image fills slot 1; slot 0 holds the root.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_thumb, 1);
    }

    public ThumbBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]);
        final androidx.constraintlayout.widget.ConstraintLayout rootBinding = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootBinding.setTag(null);
        // Tagging the root under the dataBinding id lets the view lead back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this replaces the all-ones initial value with 0x1;
            // requestRebind then schedules the pass.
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
