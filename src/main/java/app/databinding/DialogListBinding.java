/*
 * Binds a list dialog layout that declares no variables. The constructor resolves the title, close
 * icon, recycler view and action text by id, passes them to LayoutBaseBinding and keeps the root
 * FrameLayout itself; executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class DialogListBinding extends LayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped bindings, which is the layout's root.
     */
    public final FrameLayout rootLayout;

    public long dirtyFlags;

    public DialogListBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: 0 is the root, and 1 to 4 come from the ids in sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogListBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Argument order differs from slot order: the close icon in slot 4 is passed before the
        // recycler view in slot 2 and the action text in slot 3, and a wrong index fails its cast.
        super(dataBindingComponent, view, (TextView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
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
        // Accepts any id and ignores the value, since there is nothing to bind.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
}
