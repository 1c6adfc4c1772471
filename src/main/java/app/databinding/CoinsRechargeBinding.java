/*
 * Binds a recharge panel made of a touch view, a container, tabs, a pager and a bottom bar with a
 * coins text and a recharge text. The public constructor collects nine views into an array by tag
 * and by id, and the private one hands them to the base class in the order it expects. The layout
 * binds no variables, so invalidateAll sets one dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.WrapContentViewPager;

public final class CoinsRechargeBinding extends TabPagerBinding2 {
    /**
     * Maps each child id to its slot in the bindings array. Slot 0 is not listed because it is the
     * tagged root, so the eight ids take slots 1 to 8 and nine slots are requested.
     */
    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_touch, 1);
        viewIdMap.put(R.id.cl_container, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.bottom_content, 5);
        viewIdMap.put(R.id.iv_coins_small, 6);
        viewIdMap.put(R.id.tv_coins, 7);
        viewIdMap.put(R.id.tv_recharge, 8);
    }

    private CoinsRechargeBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base takes views in its own order, not slot order: slot 5 (bottom bar) first, then
        // 2, 3, 7, 8, 1 and 4. Changing these casts would put the wrong views into the base
        // fields.
        super(bindingComponent, root, (LinearLayout) bindings[5], (FrameLayout) bindings[2],
                (TabLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[8],
                (View) bindings[1], (WrapContentViewPager) bindings[4]);
        // The cast still checks that slot 6 is an ImageView and fails at construction if it is
        // not.
        ImageView coinsIcon = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so a later lookup of the binding from that view finds
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so it replaces the all-ones value with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public CoinsRechargeBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so running the bindings only clears the flag, under
            // the same lock that invalidateAll takes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
