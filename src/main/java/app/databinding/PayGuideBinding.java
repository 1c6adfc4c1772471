/*
 * Binds a pay-guide panel with a RecyclerView and a guide text inside a frame under a FrameLayout
 * root, with no variables. The constructor maps three ids, passes the list, text and guide frame
 * to the superclass, and keeps the root in container. It tracks one dirty bit, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;


public final class PayGuideBinding extends PayGuideBaseBinding {
    public final FrameLayout container;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.view_pay_guide, 2);
        sViewsWithIds.put(R.id.tv_pay_guide, 3);
    }

    public PayGuideBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private PayGuideBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken from slots 1, 3 and 2, not in the order of the id map.
        super(bindingComponent, _root, (RecyclerView) bindings[1], (TextView) bindings[3],
                (FrameLayout) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until the first
        // bind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Every id is accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
