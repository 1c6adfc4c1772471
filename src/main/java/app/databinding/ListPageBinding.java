/*
 * Binds a page layout of six slots: a LinearLayout root, a status bar, a toolbar, a back
 * ImageView, a title TextView and the recycler view with id orv. The views are mapped once through
 * viewIdToIndex and four of them are handed to RecyclerPageBinding2. No variables are bound, so
 * only dirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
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
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class ListPageBinding extends RecyclerPageBinding2 {
    /**
     * Five ids take slots 1 to 5, so mapBindings is given size 6 with slot 0 left for the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.status_bar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.iv_back, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.orv, 5);
    }

    public ListPageBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private ListPageBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 3 becomes ivBack, slot 5 recyclerView, slot 1 statusBar and slot 4 tvTitle; slot 2,
        // the toolbar, is mapped but not kept.
        super(component, view, (ImageView) bindings[3], (CustomOneRecyclerView) bindings[5], (View) bindings[1], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, so it can be looked up from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            // The lock matches the one in invalidateAll, so a reset cannot interleave with a new
            // invalidation.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }
}
