/*
 * Binds a list row: a LinearLayout root in slot 0, an item_name TextView in slot 1 that is passed
 * to the base binding, and an item_icon ImageView in slot 2 that is only type-checked. Nothing is
 * bound to the views; the dirty flag records only whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ListItemBinding extends SingleTextBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_icon, 2);
    }

    public long dirtyFlags = -1L;

    public ListItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots, so that index 2 for item_icon fits alongside the root at 0 and item_name at
        // 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
        // Type check of a view that is not kept.
        ImageView itemIcon = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and ignores the value.
        return true;
    }

}
