/*
 * Binds a friend request card: a ConstraintLayout root holding a background image, a title, and
 * refuse and agree buttons. The constructor reads five slots from mapBindings. It hands the two
 * buttons, the root container and the title to TitleBarBinding2. No variables or listeners are
 * bound, so the dirty flag is the only state, and executeBindings only clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class FriendRequestBindingImpl extends TitleBarBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_friend_request, 1);
        // The title id comes from net.garrimex.R, while the other ids come from the app's own R
        // class. All of them land in the same id-to-slot map.
        sViewsWithIds.put(net.garrimex.R.id.title, 2);
        sViewsWithIds.put(R.id.btn_refuse, 3);
        sViewsWithIds.put(R.id.btn_agree, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FriendRequestBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 5, null, sViewsWithIds));
    }

    private FriendRequestBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 4 (btn_agree) comes
        // before slot 3 (btn_refuse), then root slot 0, then title slot 2.
        super(creator, root, (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
            // Only cast; this binding keeps no reference to the background image.
            androidx.constraintlayout.utils.widget.ImageFilterView bgFriendRequest = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        // Clears the layout marker tag on the root container, which is the same view as slot 0.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, even though nothing is stored.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. With flag 0x1 set and nothing bound, that pass
        // only resets the flag to 0.
        requestRebind();
    }
}
