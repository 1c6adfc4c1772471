/*
 * Binds an unlock dialog laid out in a root CardView with a title, a cancel view and an unlock
 * view, all TextViews, and no variables. The constructor maps four slots and hands the three text
 * views to the base class. It then registers itself and marks a pass as due, and executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class UnlockDialogBinding extends ThreeTextBinding {

    /**
     * Filled in the static initializer below, which runs at class load before any constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits set until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    public UnlockDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private UnlockDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order: cancel (slot 2), unlock (slot 3), title (slot 1).
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    
        ((CardView) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    static {
        viewIds.put(R.id.tv_unlock_title, 1);
        viewIds.put(R.id.cancel, 2);
        viewIds.put(R.id.tv_unlock, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
