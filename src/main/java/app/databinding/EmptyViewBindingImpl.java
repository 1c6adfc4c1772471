/*
 * Binds an empty-state layout that has a FrameLayout root and no variables, so the dirty flag is
 * the only state it tracks. The constructor collects views from the inflated tree through
 * mapBindings and passes the description TextView up to LabelBinding. It then stores the binding
 * on the root and marks it dirty, and executeBindings only clears that flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class EmptyViewBindingImpl extends LabelBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_empty_desc, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;

    public EmptyViewBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 4, null, sViewsWithIds));
    }

    private EmptyViewBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[3]
            , creator
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
            // ivEmpty and noData are only cast as locals, and nothing keeps the references. A view
            // of another type in those slots would throw ClassCastException here.
            android.widget.ImageView ivEmpty = (android.widget.ImageView) bindings[2];
                android.widget.LinearLayout noData = (android.widget.LinearLayout) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although nothing is stored or bound.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1, with all bits set, so a new binding reports pending work
            // until its first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
