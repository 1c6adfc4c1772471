/*
 * Binds a confirm dialog layout that declares no variables, so the binding only tracks whether a
 * rebind is pending. The constructor resolves the views, passes the button and title up to
 * ConfirmBaseBinding and runs one full invalidation; later passes just clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ConfirmDialogBinding8 extends ConfirmBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public ConfirmDialogBinding8(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, while 1 and 2 are resolved through
        // sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ConfirmDialogBinding8(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            // True from construction until the first executeBindings clears the flags.
            return j != 0;
        }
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
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, so setting a variable leaves the views
        // unchanged.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // title comes from the imported net.garrimex R class and btn_ok from the app's own R
        // class; both ids must match views in this layout to fill slots 1 and 2.
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.btn_ok, 2);
    }
}
