/*
 * Binds the like-title layout. mapBindings fills four slots by id, and the private constructor
 * passes the cancel and like images and the title to ImageTextBaseBinding. It then registers this
 * binding on the root and schedules the first rebind. A one-bit dirty flag is the only binding
 * state, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LikeTitleBinding extends ImageTextBaseBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // tv_title takes slot 1, iv_cancel slot 2 and iv_like slot 3; the casts in the private
        // constructor rely on these numbers.
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_cancel, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_like, 3);
    }

    public LikeTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: slot 0 for the root ConstraintLayout and slots 1 to 3 from the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private LikeTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 3 and 1 are passed as cancel, like and title, which follows the base parameter
        // order rather than slot order.
        super(bindingComponent, root,
            (ImageView) bindings[2]
    ,(ImageView) bindings[3]
    ,(TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with a single bit.
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
