/*
 * Binds a layout of four included item_windows layouts plus four guidelines, and keeps the four
 * child bindings in step with it. The constructor links each child back to this binding.
 * invalidateAll, hasPendingBindings and executeBindings first act on this binding's own dirty
 * flags and then on all four children. Dirty bits 1, 2, 4 and 8 are set for local fields 0 to 3
 * through onFieldChange, and bit 16 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class WindowsBinding extends FourItemBinding {
    /**
     * Sized for all nine binding slots. setIncludes below records that the root in slot 0 contains
     * four item_windows layouts whose bindings go into slots 1 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        // One layout name per included slot, in the same order as the slot and layout-id arrays.
        String[] layouts = {"item_windows", "item_windows", "item_windows", "item_windows"};
        INCLUDES.setIncludes(0, new int[]{1, 2, 3, 4},
                new int[]{R.layout.item_windows, R.layout.item_windows, R.layout.item_windows, R.layout.item_windows},
                layouts);
        VIEW_IDS = new SparseIntArray();
        // Guidelines take slots 5 to 8, after the four included layouts.
        VIEW_IDS.put(R.id.guideline_left, 5);
        VIEW_IDS.put(R.id.guideline_right, 6);
        VIEW_IDS.put(R.id.guideline_center_top, 7);
        VIEW_IDS.put(R.id.guide_center_bottom, 8);
    }

    public WindowsBinding(View view, DataBindingComponent bindingComponent) {
        // Passing INCLUDES makes mapBindings create a binding for each included layout instead of
        // returning its bare view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private WindowsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 4 become the first to fourth item bindings, in order.
        super(bindingComponent, view, (VideoPlayerBinding2) bindings[1], (VideoPlayerBinding2) bindings[2], (VideoPlayerBinding2) bindings[3], (VideoPlayerBinding2) bindings[4]);
        // link the included bindings to this one
        if (firstItem != null) {
            // With the containing binding set, a rebind requested by an item is routed through
            // this binding.
            firstItem.mContainingBinding = this;
        }
        if (secondItem != null) {
            secondItem.mContainingBinding = this;
        }
        if (thirdItem != null) {
            thirdItem.mContainingBinding = this;
        }
        if (fourthItem != null) {
            fourthItem.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after the items are linked, so their own invalidations route through this
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * The argument is the second onFieldChange parameter, and only 0 sets the bit. For example,
     * onFieldChange(1, 0, v) sets bit 2 and returns true, while onFieldChange(1, 3, v) changes
     * nothing and returns false.
     */
    public boolean markDirtyBit2(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as markDirtyBit2, for bit 4 and local field 2.
     */
    public boolean markDirtyBit4(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as markDirtyBit2, for bit 8 and local field 3.
     */
    public boolean markDirtyBit8(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The item checks below run after the lock is
            // released and stop at the first item with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return fourthItem.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears its own flags first, then has each item run its bindings in first-to-fourth
            // order.
            mDirtyFlags = 0;
        }
        firstItem.executeBindingsInternal();
        secondItem.executeBindingsInternal();
        thirdItem.executeBindingsInternal();
        fourthItem.executeBindingsInternal();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        switch (localFieldId) {
            case 0:
                // Local field 0 owns bit 1 and is marked only when rowVisibility is 0. Fields 1 to
                // 3 use bits 2, 4 and 8 through the helpers, and any other field returns false.
                if (rowVisibility == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return markDirtyBit2(rowVisibility);
            case 2:
                return markDirtyBit4(rowVisibility);
            case 3:
                return markDirtyBit8(rowVisibility);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local field uses bit 16, so it marks a full invalidation; the assignment replaces
            // any earlier bits instead of adding to them.
            mDirtyFlags = 16;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        // Requested after the items are invalidated, so one pass picks up all five bindings.
        requestRebind();
    }
}
