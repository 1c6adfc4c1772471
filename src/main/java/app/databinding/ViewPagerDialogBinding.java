/*
 * Binds a ConstraintLayout root with an RtlViewPager and an image view, both found by id, and
 * hands them to RtlPagerBinding with the image view first. No data reaches the views;
 * executeBindings only clears the flag invalidateAll sets to 1 during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;


public final class ViewPagerDialogBinding extends RtlPagerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds all bits until invalidateAll in the constructor overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.vp, 1);
        viewIds.put(R.id.iv_close, 2);
    }

    public ViewPagerDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private ViewPagerDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The image view from slot 2 is passed before the pager from slot 1; slot 0, the
        // ConstraintLayout root, is used only to clear its tag on the next line.
        super(bindingComponent, root, (ImageView) bindings[2], (RtlViewPager) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
