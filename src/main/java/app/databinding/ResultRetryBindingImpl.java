/*
 * Binds a result overlay with two areas: a prompt area holding a failure icon and a description,
 * and a retry area holding a label. The constructor reads six slots from mapBindings and hands
 * five of them to ItemOverlayBinding. The prompt LinearLayout in slot 1 is only cast. There are no
 * variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class ResultRetryBindingImpl extends ItemOverlayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 1 to 5. Slot 0 is the FrameLayout root, which the superclass keeps
        // as overlay.
        sViewsWithIds.put(R.id.ly_prompt, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
        sViewsWithIds.put(R.id.ly_retry, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ResultRetryBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 6, null, sViewsWithIds));
    }

    private ResultRetryBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        // Superclass argument order: icon (slot 2), retry layout (slot 4), root (slot 0),
        // description (slot 3), retry label (slot 5).
        super(creator, root, (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
            // Only cast: a view of another type at ly_prompt throws ClassCastException, and no
            // reference is kept.
            android.widget.LinearLayout lyPrompt = (android.widget.LinearLayout) bindings[1];
        this.overlay.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        return true;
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
            // The constructor calls this last, after setTag, so the first scheduled pass finds the
            // binding already attached to the root.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
