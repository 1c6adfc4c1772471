/*
 * Wraps a busy-status layout. The public constructor maps five views from the root once, and the
 * private one casts each slot to its expected type and hands four of them to the base binding. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class BusyStatusBinding extends OverlayAvatarBinding {

    /**
     * Maps view ids to binding slots 1 to 4 for mapBindings; slot 0 is left for the tagged root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_busy, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_busy_des, 4);
    }

    /**
     * Starts at -1 (all bits set) and is reset to 1 by invalidateAll in the constructor; any
     * non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public BusyStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private BusyStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4]);
        // Type check of a view that is not kept.
        ImageView rightImage = (ImageView) bindings[3];
        content.setTag(null);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing it.
        return true;
    }

}
