/*
 * Concrete binding for a tab screen with a LinearLayout root. A TabLayout and an RtlViewPager are
 * found by id and handed to the TabPagerBinding3 base. No variables are bound, so the rebind cycle
 * only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class TabsFragmentBinding extends TabPagerBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.tab_layout, 2);
    }

    public TabsFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TabsFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // The pager takes slot 1 and the tab layout slot 2, so the base receives slot 2 before
        // slot 1.
        super(bindingComponent, root, (TabLayout) os[2], (RtlViewPager) os[1]);
        
        // Replaced by 1 in invalidateAll straight after, which also queues the first rebind.
        dirtyFlags = -1L;
        ((LinearLayout) os[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Returns false because no observable fields are tracked, so no field change can trigger a
        // rebind.
        return false;
    }
}
