/*
 * Binds a LinearLayout root holding two TextViews and a Button, passes them to ViewBaseBinding and
 * tags the root with this binding. Without variables or observed fields, the dirty-flag methods
 * only set, test and clear one bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class RequestPromptBinding2 extends ViewBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_tip, tv_desc and btn_request fill slots 1, 2 and 3; the constructor passes them in
        // reverse order, the Button first.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_tip, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_desc, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.btn_request, 3);
    }

    public RequestPromptBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RequestPromptBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        final android.widget.LinearLayout rootBinding = (android.widget.LinearLayout) bindings[0];
        rootBinding.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // With no variables declared, every variableId is reported as set and the value is
        // dropped.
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
            // A rebind writes nothing to the views and only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
