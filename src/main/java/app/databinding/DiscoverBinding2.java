/*
 * Binds a screen whose root ConstraintLayout nests an included action bar layout with its own
 * child binding, next to list, refresh, status, animation and language views. mapBindings fills 13
 * slots and creates the action bar binding from the include. The constructor passes the root, the
 * language frame, that child binding and a cover view to the base class, then makes itself the
 * child's containing binding. Each later invalidate, pending check and binding pass is forwarded
 * to the child after the parent's own flags are handled, so both rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.show.view.ShowMatchEntryView;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.refreshlayout.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DiscoverBinding2 extends FrameContainerBinding2 {

    /**
     * Describes includes over 13 slots; it is what lets mapBindings return a binding object, not a
     * plain view, in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray viewIds;

    static {
        String[] strArr = new String[1];
        strArr[0] = "actionbar_discover";
        // The ConstraintLayout in slot 1 contains the actionbar_discover include, whose binding is
        // placed in slot 2.
        includedLayouts.setIncludes(1, new int[]{2}, new int[]{R.layout.actionbar_discover}, strArr);
        viewIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 12; slots 0 to 2 are the root, the include's parent and
        // the include binding.
        viewIds.put(R.id.rl_status_view, 3);
        viewIds.put(R.id.refresh, 4);
        viewIds.put(R.id.recycler_view, 5);
        viewIds.put(R.id.cl_lottie, 6);
        viewIds.put(R.id.lottie_view_1, 7);
        viewIds.put(R.id.lottie_view_2, 8);
        viewIds.put(R.id.cl_match, 9);
        viewIds.put(R.id.view_cover, 10);
        viewIds.put(R.id.fr_language, 11);
        viewIds.put(R.id.rv_language, 12);
    }

    public DiscoverBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots, the same count given to includedLayouts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIds));
    }

    private DiscoverBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order into the base class: 0 root, 11 language frame, 2 action bar binding, 10
        // cover view.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[11], (DiscoverBindingBase) bindings[2], (View) bindings[10]);
    
        // only type-checked; the base binding does not keep these views
        ConstraintLayout lottieLayout = (ConstraintLayout) bindings[6];
        ShowMatchEntryView matchEntryView = (ShowMatchEntryView) bindings[9];
        AppearLottieAnimationView firstLottieView = (AppearLottieAnimationView) bindings[7];
        AppearLottieAnimationView secondLottieView = (AppearLottieAnimationView) bindings[8];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[4];
        MultipleStatusView statusView = (MultipleStatusView) bindings[3];
        RecyclerView languageList = (RecyclerView) bindings[12];
    // rootLayout is stored by the base class; clearing its tag and slot 1's removes the binding
    // tags the library used for mapping.
    rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding binding = this.actionBar;
        // With mContainingBinding set, the action bar binding sends its own rebind requests to
        // this binding, so one pass updates both.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pass runs inside the parent's, after the parent's flags are cleared, because
        // the child's rebind requests are routed to this binding.
        this.actionBar.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; invalidating the child as well leaves both parts
            // dirty before the single rebind request.
            this.dirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the action bar alone also counts, so a check on this binding covers the
        // included layout.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is handled; its object is the action bar binding.
        if (localFieldId != 0) {
            return false;
        }
        DiscoverBindingBase actionBarBinding = (DiscoverBindingBase) object;
        // Only fieldId 0 records a change: flags become flags | 1, so 2 after invalidateAll turns
        // into 3; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * All bits set until the constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;
}
