/*
 * Binds a count-down layout: slot 0 is the FrameLayout root, slot 1 a clock ImageView and slot 2
 * the count-down TextView passed to the base binding. Only the dirty flag changes on rebind; no
 * text or image is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class CountDownBinding extends LabelBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_clock, 1);
        sViewsWithIds.put(R.id.tv_count_down, 2);
    }

    public long dirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0, kept here because the base constructor receives only the
     * TextView.
     */
    public final FrameLayout rootLayout;

    public CountDownBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, one per index used below: the root at 0 and the two ids at 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private CountDownBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2]);
        // Type check of a view that is not kept.
        ImageView clockImage = (ImageView) bindings[1];
        rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

}
