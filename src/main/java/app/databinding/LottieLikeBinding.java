/*
 * Binds a like layout whose cancel and like views are Lottie animation views, through
 * LayoutBaseBinding. The same three ids map into four slots. The private constructor passes a
 * leading 0 and the views to the superclass, registers this binding on the root and schedules a
 * rebind. One dirty bit is the only binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLikeBinding extends LayoutBaseBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // Slot numbers here decide the casts below: slot 1 is the title, and slots 2 and 3 are the
        // animation views.
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_cancel, 2);
        VIEWS_WITH_IDS.put(com.fenrotor.video.live.chat.R.id.iv_like, 3);
    }

    public LottieLikeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // the views are mapped once and handed to the super constructor from here
    private LottieLikeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 and 3 (iv_cancel, iv_like) are cast to LottieAnimationView, so construction
        // throws ClassCastException if the layout uses another view type for those ids.
        super(bindingComponent, root,  0
    ,(LottieAnimationView) bindings[2]
    ,(LottieAnimationView) bindings[3]
    ,(ConstraintLayout) bindings[0]
    ,(TextView) bindings[1]
        );
        ((ConstraintLayout) this.boundValue).setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id; nothing is stored.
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
