/*
 * Binds a pager screen. The constructor finds the RtlViewPager and its ViewPagerIndicator once by
 * id, hands them to the superclass, keeps the FrameLayout root here and registers itself on it. No
 * data is bound, so invalidateAll only sets the rebind bit and schedules a pass, and
 * executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;


public final class ViewPagerBinding extends ViewPagerBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the root view, located by its binding tag; the constructor clears that tag.
     */
    public final FrameLayout root;

    static {
        viewIds.put(R.id.view_pager, 1);
        viewIds.put(R.id.ci_indicator, 2);
    }

    public ViewPagerBinding(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: the pager at 1, the indicator at 2 and the root at 0.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private ViewPagerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (ViewPagerIndicator) bindings[2],
                (RtlViewPager) bindings[1]);
        root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports any variable id as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
