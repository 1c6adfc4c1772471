/*
 * Concrete binding for a first-recharge layout that binds no variables. mapBindings collects nine
 * views by id, and the private constructor passes seven of them to RechargeDialogBinding in that
 * class's parameter order while keeping slot 0 as root. The dirty flag marks a pending rebind, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class FirstRechargeBinding extends RechargeDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout root;

    public FirstRechargeBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Nine slots cover indices 0 to 8; 8 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FirstRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 5 becomes titleView, 3 subtitleView, 1 container, 2 countdownView, 6
        // coinsView, 7 discountView and 8 tipView; slot 4 is mapped by id but not stored.
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag; any nonzero value makes hasPendingBindings report true.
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
        // With no variables, any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_first_recharge, 1);
        sViewsWithIds.put(R.id.tv_count_down, 2);
        sViewsWithIds.put(R.id.coins_num, 3);
        sViewsWithIds.put(R.id.item_coin, 4);
        sViewsWithIds.put(R.id.coin_price, 5);
        sViewsWithIds.put(R.id.tv_discount, 6);
        sViewsWithIds.put(R.id.tv_discount_1, 7);
        sViewsWithIds.put(R.id.tv_discount_2, 8);
    }
}
