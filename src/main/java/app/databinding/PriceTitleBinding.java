/*
 * Binds a layout with a title text view and a price text view. It has no bound variables or
 * expressions, so its binding pass only clears dirty flags. invalidateAll sets 0x01 and requests a
 * rebind, and hasPendingBindings stays true until executeBindings zeros the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;

public final class PriceTitleBinding extends BaseTwoTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_price, 2);
    }

    public long dirtyFlags = -1L;

    public PriceTitleBinding(View root, DataBindingComponent component) {
        // Three slots: 0 is the root ConstraintLayout, 1 is tv_title and 2 is tv_price.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private PriceTitleBinding(View root, DataBindingComponent component, Object[] views) {
        // The price view (slot 2) is passed before the title view (slot 1), following the base
        // constructor's parameter order.
        super(component, root, (TextView) views[2], (TextView) views[1]);
        

        ((ConstraintLayout) views[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Accepts any id as handled and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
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
            this.dirtyFlags = 0x01L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
