/*
 * Binds a layout whose root LinearLayout holds one TextView found by the confirm id, and has no
 * variables to push into views. The constructor maps the view tree into two slots, hands slot 1 to
 * the base class, then marks itself dirty so the library schedules a pass, and executeBindings
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ConfirmBinding extends SingleTextBinding {

    /**
     * Maps view ids to slots of the array mapBindings returns; slot 0 is kept for the root, so
     * confirm takes slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit, which no view update reads; it only makes hasPendingBindings
            // report work until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.confirm, 1);
    }

    public ConfirmBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root LinearLayout at 0 and the confirm TextView at 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ConfirmBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view under the library's dataBinding key, so it can be
    // found again from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
}
