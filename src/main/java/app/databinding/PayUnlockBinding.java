/*
 * Binds a linear root that holds a pay text, an unlock text and a loading progress bar. The public
 * constructor maps four slots, the root in slot 0 and the three ids in slots 1 to 3. The private
 * one passes them to the base class in its own order. With no variables, invalidateAll sets the
 * dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class PayUnlockBinding extends ProgressBaseBinding {
    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the tagged root.
        viewIdMap.put(R.id.tv_pay, 1);
        viewIdMap.put(R.id.tv_unlock, 2);
        viewIdMap.put(R.id.loading, 3);
    }

    private PayUnlockBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base expects this order: progress bar (slot 3), pay text (1), unlock text (2) and
        // root layout (0).
        super(bindingComponent, root, (ProgressBar) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (LinearLayout) bindings[0]);
        // rootLayout is the base field filled from slot 0; its mapping tag is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public PayUnlockBinding(View root, DataBindingComponent component) {
        // Four slots: the root plus the three mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any set bit counts, including the all-ones start value; after construction only
                // 0x1 or 0 occurs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is only one thing to refresh; requestRebind then
            // schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
