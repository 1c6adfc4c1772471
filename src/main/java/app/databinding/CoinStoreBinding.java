/*
 * Binds a screen that embeds two included layouts, each with its own child binding, next to plain
 * views: text views, a RecyclerView, a ProgressBar and a ShowSupportView. The parent keeps its own
 * dirty bits but works with the children. hasPendingBindings is true if either child is pending,
 * executeBindings runs both children after its own work, and invalidateAll invalidates both before
 * scheduling a rebind. Its only bound value of its own is the click listener, variable id 40,
 * which goes to background. onFieldChange records which child reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class CoinStoreBinding extends LiveRoomBinding2 {

    /**
     * Fourteen slots. setIncludes(1, {5}, ...) places the header include at slot 5 under parent
     * slot 1, and setIncludes(2, {4}, ...) places the first-recharge include at slot 4 under
     * parent slot 2. So mapBindings returns a child binding, not a view, in slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] headerIncludedLayouts = {"coin_store_header_layout"};
        INCLUDES.setIncludes(1, new int[]{5}, new int[]{R.layout.coin_store_header_layout}, headerIncludedLayouts);

        String[] firstBlurIncludedLayouts = {"coin_store_first_recharge_layout"};
        INCLUDES.setIncludes(2, new int[]{4}, new int[]{R.layout.coin_store_first_recharge_layout}, firstBlurIncludedLayouts);

        // Slots 6 to 13 are resolved by id; slots 0 to 3 are not in this map.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.have_coin, 6);
        VIEW_IDS.put(R.id.ic_coins_commen, 7);
        VIEW_IDS.put(R.id.my_coins, 8);
        VIEW_IDS.put(R.id.recycle_view, 9);
        VIEW_IDS.put(R.id.custom_service, 10);
        VIEW_IDS.put(R.id.bg_loading, 11);
        VIEW_IDS.put(R.id.loading, 12);
        VIEW_IDS.put(R.id.layout_support, 13);
    }

    public final FrameLayout headerContainer;
    public final FrameLayout rechargeContainer;

    // 0x1: header include changed, 0x2: first-recharge include changed, 0x4: click listener, 0x8: invalidate all
    public long dirtyFlags = -1L;

    public CoinStoreBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, INCLUDES, VIEW_IDS));
    }

    private CoinStoreBinding(View root, DataBindingComponent component, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: 11, 10, 6, 4, 3, 13, 1,
        // 5, 12, 8, 9.
        super(component, root, (View) views[11], (TextView) views[10], (TextView) views[6], (RechargeDialogBinding) views[4], (ImageView) views[3], (ShowSupportView) views[13], (LinearLayout) views[1], (PromoBannerBinding) views[5], (ProgressBar) views[12], (TextView) views[8], (RecyclerView) views[9]);
        

        ViewDataBinding promoBinding = this.priceBinding;
        // With mContainingBinding set, a rebind request from the child is passed to this binding,
        // so one pass covers parent and child.
        if (promoBinding != null) promoBinding.mContainingBinding = this;

        this.background.setTag(null);
        this.titleView.setTag(null);

        ViewDataBinding rechargeBinding = this.supportInfo;
        if (rechargeBinding != null) rechargeBinding.mContainingBinding = this;

        // Slots 0 and 2 are kept as fields of this class rather than passed to the base
        // constructor.
        this.headerContainer = (FrameLayout) views[0];
        this.headerContainer.setTag(null);

        this.rechargeContainer = (FrameLayout) views[2];
        this.rechargeContainer.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only id 40 is handled, through setClickListener. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (40 == variableId) {
            this.setClickListener((View.OnClickListener) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 0x4 falls inside executeBindings' 0xc mask: 4 & 0xc = 4, so the next pass sets
            // the listener on background.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    /**
     * Handles changes from the child at index 1. Field id 0 sets 0x2 and returns true; any other
     * field id is ignored.
     */
    public final boolean onChangeField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when this binding's own bits are set. Otherwise it asks each child, so
            // a change only in a child still counts as pending.
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.priceBinding.hasPendingBindings()) return true;
        if (this.supportInfo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener listener = this.clickListener;
        // Mask 0xc takes the listener bit 0x4 and the full-invalidate bit 0x8. Child bits give 1 &
        // 0xc = 0 and 2 & 0xc = 0, so they leave background untouched.
        if ((flags & 0x0000000000000cL) != 0L) {
            this.background.setOnClickListener(listener);
        }

        // The children are executed after the parent's own views on every pass, whatever the
        // parent's flags are.
        this.priceBinding.executeBindingsInternal();
        this.supportInfo.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x08 alone is enough to reapply the listener. The children are invalidated directly
            // rather than through flags.
            this.dirtyFlags = 0x08L;
        }
        this.priceBinding.invalidateAll();
        this.supportInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        // Index 0 is the PromoBannerBinding child and sets 0x1 for field id 0. Index 1 is the
        // RechargeDialogBinding child and goes through onChangeField to set 0x2. Any other index
        // or field id returns false.
        switch (index) {
            case 0:
                PromoBannerBinding promoBinding = (PromoBannerBinding) target;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                RechargeDialogBinding rechargeBinding = (RechargeDialogBinding) target;
                return onChangeField(fieldId);
            default:
                return false;
        }
    }
}
