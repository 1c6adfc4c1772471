/*
 * Concrete binding that finds two text views by id, tv_discount in slot 1 and tv_minute in slot 2,
 * plus the root ConstraintLayout in slot 0, and passes the two text views to its superclass. It
 * registers itself on the root, invalidates once, and on each rebind clears a single dirty flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class DiscountMinuteBinding extends TwoTextBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIndexMap = viewIntArray;
        viewIntArray.put(R.id.tv_discount, 1);
        android.util.SparseIntArray sparseIntArray = viewIndexMap;
        sparseIntArray.put(R.id.tv_minute, 2);
    }

    public DiscountMinuteBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private DiscountMinuteBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        super(bindingComponent, root, (TextView)binds[1], (TextView)binds[2]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) binds[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {

        // No binding expressions exist, so clearing the flag completes the pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Nothing is observed, so no field change requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        return false;
    }


}
