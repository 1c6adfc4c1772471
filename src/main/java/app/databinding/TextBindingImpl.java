/*
 * Binds a FrameLayout holding one TextView, which is passed to TitleTextBinding. Variable id 33 is
 * accepted as a ReplyMessage but is not kept. executeBindings has nothing to apply, so the dirty
 * flag is the only state that changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

import app.chat.message2.ReplyMessage;

public final class TextBindingImpl extends TitleTextBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text id comes from net.garrimex.R. The root fills slot 0 and the text view fills
        // slot 1.
        sViewsWithIds.put(R.id.text, 1);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root FrameLayout. This binding uses it only to clear its layout marker tag.
     */
    public final android.widget.FrameLayout mboundView0;

    public TextBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 2, null, sViewsWithIds));
    }

    private TextBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        super(creator, root, (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Example: setVariable(33, reply) returns true and drops the value, while a
        // non-ReplyMessage value throws ClassCastException. Any other id returns false, and null
        // passes the cast.
        if (33 == variableId) {
            // only the type is checked, nothing is bound
            ReplyMessage reply = (ReplyMessage) variable;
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
        // Clears every bit, including the 0x2 set by invalidateAll. No views are touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
