/*
 * Binds a linear layout with a title, body, yes and no view to the four text references
 * QuadTextBinding2 takes. The bare R import is the second R class, and the body, yes and no ids
 * are written out from the app's R. mapBindings fills a five-slot array, and the constructor tags
 * the root and invalidates. With no variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class TitleBodyDialogBinding extends QuadTextBinding2 {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the title id comes from the second R class; two ids with the same value from the
        // two classes would share one slot.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.body, 2);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.yes, 3);
        viewIdMap.put(com.fenrotor.video.live.chat.R.id.no, 4);
    }

    public TitleBodyDialogBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private TitleBodyDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots are passed as body (2), no (4), title (1), yes (3), not in slot order.
        super(component, view, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
