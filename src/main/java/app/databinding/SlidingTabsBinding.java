/*
 * Binds a vertical container that holds a header background view, a SlidingTabLayout and an
 * RtlViewPager, and hands all three to the BaseAdapter parent. The id table places them in slots 1
 * to 3, and the root container takes slot 0, so four slots are mapped. The constructor untags the
 * container, tags the root with this binding, and schedules a first pass through invalidateAll. No
 * variables are bound, so the dirty flag goes from 1 to 0 when executeBindings runs and nothing
 * else changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayout;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class SlidingTabsBinding extends BaseAdapter {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bg_header, 1);
        sViewsWithIds.put(R.id.headview, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public SlidingTabsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private SlidingTabsBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The header background is typed as a plain View, so any view class is accepted in slot 1.
        super(dataBindingComponent, view, (View)mapBindings[1], (SlidingTabLayout)mapBindings[2], (RtlViewPager)mapBindings[3]);
        this.mDirtyFlags = -1L;
        // The container is untagged here but not kept in a field.
        LinearLayout linearLayout = (LinearLayout)mapBindings[0];
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
