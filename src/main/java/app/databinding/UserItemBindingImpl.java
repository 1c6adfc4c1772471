/*
 * Binds a user row layout: a ConstraintLayout root with an avatar, an online status image, a name,
 * a video state, a last time and a video type. The constructor hands six views to
 * ProfileCardBinding and keeps no reference to the online status image. Variable id 36 accepts a
 * VideoHistoryItem but stores nothing. So no view text is set here, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

import app.videohistory.VideoHistoryItem;

public final class UserItemBindingImpl extends ProfileCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids fill slots 1 to 6 of the seven slots requested, and slot 0 is the root.
        sViewsWithIds.put(R.id.riv, 1);
        sViewsWithIds.put(R.id.online_status, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.video_state, 4);
        sViewsWithIds.put(R.id.last_time, 5);
        sViewsWithIds.put(R.id.tv_video_type, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public UserItemBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 7, null, sViewsWithIds));
    }

    private UserItemBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        // Superclass argument order: root (slot 0), last time (slot 5), avatar (slot 1), video
        // type (slot 6), name (slot 3), video state (slot 4).
        super(creator, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
            // Only cast: a view of another type at online_status throws ClassCastException.
            androidx.constraintlayout.utils.widget.ImageFilterView onlineStatus = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        // this.root is the superclass field holding slot 0, while the bare root on the next line
        // is the constructor parameter. This call clears the layout marker tag on the slot 0 view.
        this.root.setTag(null);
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
        // Example: setVariable(36, item) returns true and drops item, and a value of another type
        // throws ClassCastException. Id 35 returns false.
        if (36 == variableId) {
            // only the type is checked, nothing is bound
            VideoHistoryItem videoHistoryItem = (VideoHistoryItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first scheduled pass, because invalidateAll
            // leaves 0x2 set.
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
            // Sets only bit 0x2, which replaces the initial -1. requestRebind then schedules the
            // pass that clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
