/*
 * Binds a two-button dialog layout that has no data variables. The constructor puts the cancel and
 * sign_in views into the left and right slots of BaseTwoTextBinding, tags the root and marks the
 * binding dirty. executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ConfirmDialogBinding5 extends BaseTwoTextBinding {

    public static final SparseIntArray viewIds;
    static {
        // Three slots: cancel goes to 1, sign_in to 2, and slot 0, filled from the binding tags,
        // is cast to LinearLayout below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cancel, 1);
        viewIds.put(R.id.sign_in, 2);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding5(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 3, null, viewIds));
    }

    private ConfirmDialogBinding5(final DataBindingComponent bindingContext,
                                  final View root, final Object[] bindings) {
        super(bindingContext, root
                , (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Accepts every id without storing it, because the layout declares nothing to bind.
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
                    // Clearing the flag is the whole pass; hasPendingBindings stays false until
                    // the next invalidateAll.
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
