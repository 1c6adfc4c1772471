/*
 * Concrete binding for a screen with a custom tab layout and a ViewPager2, both found by id and
 * passed to the TabPagerBinding4 base. It binds no variables: setVariable returns true for any id,
 * and executeBindings just clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomTabLayout;

public final class TabPagerFragmentBinding extends TabPagerBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tab, 1);
        viewIdMap.put(R.id.vp, 2);
    }

    public TabPagerFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the ConstraintLayout root at 0, the tab layout at 1 and the pager at 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TabPagerFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] os) {
        // Slot 1 must hold a CustomTabLayout and slot 2 a ViewPager2, or the casts throw
        // ClassCastException while the binding is built.
        super(bindingComponent, root, (CustomTabLayout) os[1], (ViewPager2) os[2]);
        
        dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that guards every write to dirtyFlags.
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
        return false;
    }
}
