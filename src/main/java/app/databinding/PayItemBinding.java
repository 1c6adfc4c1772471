/*
 * Binds a payment option row, with no variables. The icon, flag, coin icon group, reward text and
 * a radio selector go to RadioItemBinding, while an inner layout is only mapped. The constructor
 * fills eight slots, registers itself on the root and sets one dirty bit, which executeBindings
 * clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class PayItemBinding extends RadioItemBinding {

    /**
     * Ids fill slots 1 to 7; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.im_icon, 1);
        viewIds.put(R.id.inner_parent, 2);
        viewIds.put(R.id.flag, 3);
        viewIds.put(R.id.icons_parent, 4);
        viewIds.put(R.id.coins_icon, 5);
        viewIds.put(R.id.reward_coin, 6);
        viewIds.put(R.id.pay_select, 7);
    }

    public PayItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private PayItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order: 5 coins icon, 3 flag as a plain View, 4 icon group, 1 main icon, 7 radio
        // button, 6 reward text.
        super(bindingComponent, view, (ImageView) bindings[5], (View) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[1], (RadioButton) bindings[7], (TextView) bindings[6]);
    
        // only type-checked; the base binding does not keep this view
        LinearLayout innerLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view for lookup.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit; it only marks that a pass is pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;
}
