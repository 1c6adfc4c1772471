/*
 * Binds a settings row with a ConstraintLayout root, mapping five view ids. Four of those views go
 * to the base class, and the arrow_right view at slot 4 is not passed. The ids come from two
 * different resource classes, but each still maps to its own slot. No variables or watched fields
 * exist, so binding reduces to setting and clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class SettingItemBinding extends RoundedAvatarBinding {
    public long dirtyFlags;
    /**
     * Slots 1 to 5 as listed below; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.arrow_right, 4);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.to_detail, 5);
    }
    public SettingItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private SettingItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed as 3 (content), 1 (icon), 2 (title), 5 (to_detail). Slot 4 is mapped but not
        // handed on.
        super(bindingComponent, rootView, (TextView) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        // invalidateAll replaces this with 1 two lines below.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding under the library's dataBinding tag key on the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, so hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings through the base class.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }
}
