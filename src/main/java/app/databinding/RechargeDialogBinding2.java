/*
 * Binds a recharge dialog that has a title, a description, a recharge button and a close button,
 * and no data variables. The constructor passes these four views to LayoutBaseBinding, clears the
 * tag on the slot 0 ConstraintLayout, tags the root and requests a rebind. executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class RechargeDialogBinding2 extends LayoutBaseBinding{

    public static final SparseIntArray viewIds;
    static {
        // Four ids take slots 1 to 4 of the five-slot array; slot 0 comes from the binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_desc, 2);
        viewIds.put(R.id.tv_recharge, 3);
        viewIds.put(R.id.iv_close, 4);
    }

    public long dirtyFlags = -1L;

    public RechargeDialogBinding2(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, null, viewIds));
    }

    private RechargeDialogBinding2(final DataBindingComponent bindingContext,
                                   final View root, final Object[] bindings) {
        // Slots are passed in the order 4, 2, 3, 1: iv_close and tv_recharge as Buttons, and
        // tv_desc and tv_title as TextViews.
        super(bindingContext, root
                , (Button) bindings[4], (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Returns true without storing anything, whatever the id.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                    // Clearing the flag is all this pass does; no view is updated.
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
