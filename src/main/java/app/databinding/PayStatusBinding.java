/*
 * Binds a payment status layout (close icon, status and order text, ok, loading and pending
 * sections, and a support view) to the seventeen references SupportPanelBase takes, keeping the
 * root frame as frameRoot. Each id in the table gets a slot in an eighteen-slot array built by
 * mapBindings. The constructor reorders those slots into constructor arguments, tags the root with
 * this binding and invalidates it. No variables are bound, so dirtyFlags only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class PayStatusBinding extends SupportPanelBase {

    public final FrameLayout frameRoot;

    public long dirtyFlags;

    /**
     * Slots 1 to 17 each hold one view; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.iv_pay_status, 2);
        viewIdMap.put(R.id.tv_money, 3);
        viewIdMap.put(R.id.tv_pay_status, 4);
        viewIdMap.put(R.id.tv_time, 5);
        viewIdMap.put(R.id.tv_user_id, 6);
        viewIdMap.put(R.id.tv_order_id, 7);
        viewIdMap.put(R.id.layout_ok, 8);
        viewIdMap.put(R.id.btn_ok, 9);
        viewIdMap.put(R.id.layout_loading, 10);
        viewIdMap.put(R.id.iv_loading, 11);
        viewIdMap.put(R.id.tv_please_wait, 12);
        viewIdMap.put(R.id.layout_pending, 13);
        viewIdMap.put(R.id.tv_fail_again_tip, 14);
        viewIdMap.put(R.id.btn_refresh, 15);
        viewIdMap.put(R.id.tv_custom_service, 16);
        viewIdMap.put(R.id.layout_support, 17);
    }

    public PayStatusBinding(View view, DataBindingComponent component) {
        // 18 is the root slot plus the seventeen ids in viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 18, null, viewIdMap));
    }

    private PayStatusBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Every slot from 1 to 17 is passed exactly once, in argument order rather than slot
        // order: e.g. the ok button from slot 9 comes first and the refresh button from slot 15
        // second.
        super(component, view, (Button) bindings[9], (Button) bindings[15], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[13], (ShowSupportView) bindings[17], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.frameRoot = ((FrameLayout) bindings[0]);
        // Clears the root's layout tag now that the views are mapped.
        this.frameRoot.setTag(null);
        // Stores this binding under the library's dataBinding key on the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables to apply, so only the pending state is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
