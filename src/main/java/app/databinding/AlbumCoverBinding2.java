/*
 * Builds the binding for a FrameLayout root holding two ImageViews. mapBindings fills a three-slot
 * array from the root and the ids in sViewsWithIds, the private constructor hands the images to
 * ImagePairBinding, and the root is tagged with this binding. There are no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class AlbumCoverBinding2 extends ImagePairBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // the root, and iv_album and iv_cover land in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_album, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_cover, 2);
    }

    // views
    public final android.widget.FrameLayout mboundView0;

    public AlbumCoverBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlbumCoverBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the view can lead back to
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this replaces the all-ones initial value with 0x1,
            // the only bit this binding uses.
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
