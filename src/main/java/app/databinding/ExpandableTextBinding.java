/*
 * Binds the expandable text layout through CommonLayoutBinding. mapBindings fills five slots, and
 * the root ConstraintLayout and the more-hint TextView are handed to the superclass. A one-bit
 * dirty flag tracks whether a rebind is pending, and setVariable accepts any id without storing
 * anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExpandableTextBinding extends CommonLayoutBinding {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.tv_content, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.tv_more_hint, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_arrow_more, 3);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.ll_show_more, 4);
    }

    public ExpandableTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: slot 0 plus the four ids in VIEWS_WITH_IDS, numbered 1 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private ExpandableTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout and bindings[2] is tv_more_hint, per
        // VIEWS_WITH_IDS.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) this.subtitleView).setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit under the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
