/*
 * Binds an unlock card: a FrameLayout root holding a background frame, an image loaded from a url,
 * and an unlock image. setUrl stores the url, sets bit 0x1 and schedules a rebind. executeBindings
 * loads the url into imageOne through ImageBindingAdapter.loadCategoryIcon whenever bit 0x1 (url
 * set) or bit 0x2 (invalidateAll) is present.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class UnlockBindingImpl extends ImageUrlBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from these ids. Slot 1 is the url-bound image, found through its
        // layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.content_bg, 2);
        sViewsWithIds.put(R.id.unlock, 3);
    }
    public final android.widget.FrameLayout mboundView0;

    public UnlockBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 4, null, sViewsWithIds));
    }

    private UnlockBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        super(creator, root, (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageOne.setTag(null);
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
        if (55 == variableId) {
            // Id 55 is the url variable, and other ids return false. A non-String value throws
            // ClassCastException at the cast.
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUrl(java.lang.String Url) {
        // The url is stored before the flag is set, so the pass scheduled here reads the new
        // value.
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads url once, after the flags are cleared. A setUrl that lands after this line sets
        // 0x1 again and gets its own pass.
        java.lang.String Url = url;

        // The mask 0x3 covers both bits. Example: setUrl("a") leaves 0x1, 0x1 & 0x3 is nonzero, so
        // the image loads; a pass with flags 0 loads nothing. A null url is passed to the adapter
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.loadCategoryIcon(this.imageOne, Url);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2 and drops any pending 0x1. Bit 0x2 alone still reloads the current
            // url.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
