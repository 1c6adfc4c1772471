/*
 * Binds an item layout with two shape views, an icon, a description and a price text, and attaches
 * itself to the root view. Five view ids are mapped to slots, and four views plus the root
 * ConstraintLayout go to OverlayBinding2. Nothing is bound, so invalidateAll sets the dirty flag
 * to 2 and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class RandomItemBinding extends OverlayBinding2 {
    /**
     * Slot per view id; slot 0 is the root, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.rectangle, 1);
        VIEW_IDS.put(R.id.oval, 2);
        VIEW_IDS.put(R.id.random_icon, 3);
        VIEW_IDS.put(R.id.random_des, 4);
        VIEW_IDS.put(R.id.random_price, 5);
    }

    public RandomItemBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private RandomItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken by slot as oval, root, description, price, rectangle (2, 0, 4, 5,
        // 1); slot 3 (random_icon) is not passed.
        super(bindingComponent, view, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[1]);
        // Clears the tag on the inherited container field before the binding tag is set on the
        // root.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 46 is accepted; a non-Integer value throws ClassCastException, null throws
        // NullPointerException on unboxing, and other ids return false.
        if (46 == variableId) {
            // the value is only type-checked, the layout binds nothing to it
            ((Integer) value).intValue();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 2 before the rebind is requested.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
