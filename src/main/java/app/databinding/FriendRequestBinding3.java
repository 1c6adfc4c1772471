/*
 * Binds a ConstraintLayout root holding a RoundedImageView and two TextViews and passes the views
 * to AvatarTextBinding. Unlike the other bindings here, that constructor takes the root first and
 * the binding component last. No variables or observed fields exist, so the dirty-flag methods
 * only set, test and clear one bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FriendRequestBinding3 extends AvatarTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // friend_icon, friend_content and tv_accept fill slots 1, 2 and 3; the constructor reads
        // them in the order 2, 3, 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.friend_icon, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.friend_content, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_accept, 3);
    }

    public FriendRequestBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FriendRequestBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
                , bindingComponent);
        final androidx.constraintlayout.widget.ConstraintLayout rootBinding = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Every variableId is accepted and nothing is stored, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions touch the views, so a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
