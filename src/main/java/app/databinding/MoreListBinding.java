/*
 * Binds a list panel with a ConstraintLayout root, a shadow view, a RecyclerView and a more-button
 * image. All four views, root included, are passed to the base class. The public constructor maps
 * the view tree into four slots, and the private one casts them. No variables or watched fields
 * exist, so binding reduces to setting and clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class MoreListBinding extends ConstraintRecyclerBinding {
    public long dirtyFlags;
    /**
     * Slots 1 to 3 hold the shadow, list and more button; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    public MoreListBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private MoreListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed as 0 (root), 3 (iv_more), 2 (recycle_view), 1 (shadow). The root itself is handed
        // to the base class here, unlike in the bindings that keep it in their own field.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (RecyclerView) bindings[2], (View) bindings[1]);
        // invalidateAll replaces this with 1.
        dirtyFlags = -1L;
        // container is the base-class field. The plain tag is cleared, and the binding is then
        // stored under its own key.
        container.setTag(null);
        // Registers the binding under the library's dataBinding tag key on the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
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
            // The pass touches no views and only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // Nothing is observed, so no rebind comes from field changes.
        return false;
    }
}
