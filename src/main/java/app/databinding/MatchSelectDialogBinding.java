/*
 * Binds a dialog whose content area embeds three included layouts, and keeps their rebinding in
 * step with this binding. The static tables describe 15 slots: slots 2 to 4 hold the included
 * bindings, and the rest hold views. Calling setVariable with id 46 stores an index and marks bit
 * 0x8. A change reported by an include marks its own bit: 0x1, 0x2 or 0x4. invalidateAll sets
 * 0x10. executeBindings pushes the index into all three includes when bit 0x8 or 0x10 is set, then
 * runs each include's pending bindings. hasPendingBindings also checks all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class MatchSelectDialogBinding extends PanelBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Fifteen slots: the root, the content layout, the three includes and ten plain views.
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        // Declares that the view in slot 1 contains three layouts, whose bindings go in slots 2, 3
        // and 4 in the order listed.
        includedLayouts.setIncludes(1, new int[] { 2, 3, 4 }, new int[] { R.layout.match_select_random_layout, R.layout.match_select_female_layout, R.layout.match_select_male_layout }, new String[] { "match_select_random_layout", "match_select_female_layout", "match_select_male_layout" });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(net.garrimex.R.id.content, 5);
        sViewsWithIds.put(R.id.top_id, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.dialog_title, 8);
        sViewsWithIds.put(R.id.bottom_id, 9);
        sViewsWithIds.put(R.id.coin_recharge, 10);
        sViewsWithIds.put(R.id.space1, 11);
        sViewsWithIds.put(R.id.coins_num, 12);
        sViewsWithIds.put(R.id.my_coins, 13);
        sViewsWithIds.put(R.id.tv_guide, 14);
    }

    public MatchSelectDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private MatchSelectDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 2 holds the random include, slot 3 the female include and slot 4 the male include;
        // slots 0 and 1 are the outer frame and the content layout.
        super(dataBindingComponent, view, (TextView)mapBindings[12], (TextView)mapBindings[8], (ConstraintLayout)mapBindings[1], (TextView)mapBindings[13], (FrameLayout)mapBindings[0], (ItemInfoBinding)mapBindings[3], (IndexedBinding)mapBindings[4], (CountBaseBinding)mapBindings[2], (TextView)mapBindings[14]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout)mapBindings[9];
        ImageView closeView = (ImageView)mapBindings[7];
        ImageView coinRechargeView = (ImageView)mapBindings[10];
        ConstraintLayout contentLayoutView = (ConstraintLayout)mapBindings[5];
        Space space = (Space)mapBindings[11];
        ConstraintLayout topLayout = (ConstraintLayout)mapBindings[6];
        this.contentLayout.setTag(null);
        this.container.setTag(null);
        // Linking each include back to this binding means a rebind request from an include is
        // routed through this one, so a single pass covers all four.
        ViewDataBinding binding = this.headerBinding;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ViewDataBinding binding1 = this.footerBinding;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = this.bodyBinding;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; a dirty include is only reached when
            // this binding is clean.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        else if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        else if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps marks made during the pass for
            // the next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int i = this.stateIndex;
        // 0x18 covers a new index (0x8) and a full invalidation (0x10). For example,
        // setVariable(46, 2) leaves l equal to 0x8, so 2 is pushed into all three includes. A
        // change that only marks 0x2 skips this block.
        if ((l & 0x18L) != 0L) {
            this.headerBinding.onPositionChanged(i);
            this.footerBinding.setPosition(i);
            this.bodyBinding.setPosition(i);
        }

        // Runs after the index is pushed, so each include's pass sees the new index.
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which drops the include bits; the includes are invalidated
            // one by one below instead.
            this.mDirtyFlags = 0x10L;
        }

        this.bodyBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {

        switch(i) {
            case 46:
                // A value that is not an Integer fails this cast.
                this.stateIndex = (Integer)obj;

                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }

                // Ids other than 46 fall to the default branch and return false, so the caller can
                // tell that they were not handled.
                this.notifyPropertyChanged(46);
                this.requestRebind();
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the whole-object change, marks bit 0x2 and returns true. Any other id is
     * ignored and returns false.
     */
    public final boolean onIncludeChangeFemale(int i) {
        boolean z = true;

        if (i != 0) {
            z = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags = 0x2L | this.mDirtyFlags;
            }
        }

        return z;
    }

    /**
     * Same as the female case, but marks bit 0x4.
     */
    public final boolean onIncludeChangeMale(int i) {
        boolean z = true;

        if (i != 0) {
            z = false;
        }
        else {
            synchronized (this) {
                this.mDirtyFlags = 0x4L | this.mDirtyFlags;
            }
        }

        return z;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = false;

        switch (i) {
            default:
                break;
            case 2: {
                IndexedBinding indexedBinding = (IndexedBinding)obj;
                z = onIncludeChangeMale(i2);
                break;
            }
            case 1: {
                ItemInfoBinding itemInfoBinding = (ItemInfoBinding)obj;
                z = onIncludeChangeFemale(i2);
                break;
            }
            case 0: {
                CountBaseBinding countBaseBinding = (CountBaseBinding)obj;
                // Same rule as the named handlers, applied inline with bit 0x1.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 1L | this.mDirtyFlags;
                    }
                    z = true;
                }
                else {
                    z = false;
                }
            }
        }

        return z;
    }
}
