/*
 * Binds a confirm dialog laid out in a CardView. Six ids map to slots 1–6, with the root in slot
 * 0. The private constructor hands the title, description, two buttons and two dividers to
 * ConfirmDialogBindingBase. confirmDialogDirtyFlags is the only state and is guarded by the
 * instance lock; nothing is bound, so executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    public static final SparseIntArray confirmDialogIdMap = new SparseIntArray();
    /**
     * -1 at construction, 1 after invalidateAll and 0 after executeBindings; any nonzero value
     * counts as pending.
     */
    public long confirmDialogDirtyFlags = -1;

    static {
        // title comes from net.garrimex.R and the rest from the app's R. The lookup uses only the
        // int values.
        confirmDialogIdMap.put(R.id.title, 1);
        confirmDialogIdMap.put(com.fenrotor.video.live.chat.R.id.desc, 2);
        confirmDialogIdMap.put(com.fenrotor.video.live.chat.R.id.hor_divide, 3);
        confirmDialogIdMap.put(com.fenrotor.video.live.chat.R.id.ver_divide, 4);
        confirmDialogIdMap.put(com.fenrotor.video.live.chat.R.id.yes, 5);
        confirmDialogIdMap.put(com.fenrotor.video.live.chat.R.id.cancel, 6);
    }

    public ConfirmDialogBinding(View rootView, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, confirmDialogIdMap));
    }

    // The views are mapped once and handed over here.
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are reordered for the base constructor: 3 and 4 dividers, 6 cancel, 2 description,
        // 1 title, 5 yes.
        super(rootView, (View) bindings[3], (View) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.confirmDialogDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.confirmDialogDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.confirmDialogDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field, Object value) {
        // No observable fields are tracked, so every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id, unlike AboutUsBinding, which accepts only 11.
        return true;
    }
}
