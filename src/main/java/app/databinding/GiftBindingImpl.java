/*
 * Binds a gift layout: a LinearLayout root holding one ImageView, which is handed to
 * SingleImageBinding2. Variable id 37 is accepted as a String but is not stored or shown.
 * executeBindings therefore has nothing to apply and only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class GiftBindingImpl extends SingleImageBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id entry. The root fills slot 0 of the two slots from
        // mapBindings.
        sViewsWithIds.put(R.id.iv_gift, 1);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public GiftBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 2, null, sViewsWithIds));
    }

    private GiftBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        super(creator, root, (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(37, "x") returns true and keeps nothing, and setVariable(37, 5)
        // throws ClassCastException. setVariable(12, anything) returns false. A null value passes
        // the cast and returns true.
        if (37 == variableId) {
            // only the type is checked, nothing is bound
            java.lang.String url = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            // Sets bit 0x2. No code here sets any other bit, so after construction the flag is
            // either 0x2 or, once a pass has run, 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
