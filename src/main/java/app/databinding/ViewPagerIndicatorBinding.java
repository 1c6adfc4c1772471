/*
 * Binds a frame root that holds a pager, a circle indicator and an included layout whose binding
 * serves as the pager header. The public constructor maps four slots and describes the include
 * with illegalIncludeIds. The private constructor links the header to this binding. Invalidating,
 * checking for pending work and executing each forward to the header after handling this binding's
 * own flag, so the two refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ViewPagerIndicatorBinding extends IndicatorPagerBinding {
    public final FrameLayout frameLayout;

    /**
     * Describes includes for four slots: the view in slot 0 includes layout_emoji_unlock, whose
     * binding goes into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts illegalIncludeIds;
    public final static SparseIntArray viewIdMap;

    static {
        illegalIncludeIds = new ViewDataBinding.IncludedLayouts(4);
        illegalIncludeIds.setIncludes(0,
            new int[]{1},
            new int[]{R.layout.layout_emoji_unlock},
            new String[]{"layout_emoji_unlock"});
        viewIdMap = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the include.
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.ci_indicator, 3);
    }

    private ViewPagerIndicatorBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding, not a view, which is why it is cast to
        // ProgressBaseBinding.
        super(bindingComponent, root, (CircleIndicator) bindings[3], (ProgressBaseBinding) bindings[1],
                (RtlViewPager) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Link the included layout's binding to this one
        ViewDataBinding binding = this.pagerHeader;
        if (binding != null) {
            // With the containing binding set, the header passes its rebind requests up to this
            // binding instead of scheduling them itself.
            binding.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public ViewPagerIndicatorBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, illegalIncludeIds, viewIdMap));
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the header binding; any other local field id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ProgressBaseBinding header = (ProgressBaseBinding) object;
        // Only field id 0 from the header marks this binding dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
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
        // The header counts as well, so a change waiting only in the header still makes this
        // binding report pending work.
        if (this.pagerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's bindings in the same pass, since its rebind requests go through this
        // binding.
        this.pagerHeader.executeBindingsInternal();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 here, while onFieldChange sets 0x1; executeBindings clears both alike.
            dirtyFlags = 0x2L;
        }
        // Also invalidating the header makes it recompute in the same pass that executeBindings
        // forwards to it.
        this.pagerHeader.invalidateAll();
        requestRebind();
    }
}
