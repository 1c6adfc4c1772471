/*
 * Binds a frame layout with an ok view and a not view to the two text fields of TwoTextBase, and
 * keeps the root frame as frameRoot. mapBindings fills a three-slot array from the id table; the
 * constructor then tags the root view with this binding and invalidates it. executeBindings has
 * nothing to apply and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class OkNotDialogBinding extends TwoTextBase {
    public long dirtyFlags;

    public final FrameLayout frameRoot;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_ok, 1);
        viewIdMap.put(R.id.btn_not, 2);
    }

    public OkNotDialogBinding(View view, DataBindingComponent component) {
        // Three slots: the root frame at 0 plus the two ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private OkNotDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The not view from slot 2 is passed before the ok view from slot 1.
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.frameRoot = ((FrameLayout) bindings[0]);
        // Clears the root's layout tag now that the views are mapped.
        this.frameRoot.setTag(null);
        // Stores this binding under the library's dataBinding key on the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a pending bit and asks the library to schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
