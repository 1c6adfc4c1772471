/*
 * Binds a request panel: a FrameLayout root, title and description texts, a close icon, a
 * RecyclerView list and a request button. The public constructor maps six slots once; the private
 * one passes slots 5, 3, 4, 2 and 1 to the base binding and keeps the root itself. No variables
 * are bound, so the rebind cycle only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class RequestPanelBinding extends ButtonRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.btn_request, 5);
    }

    public long dirtyFlags = -1L;
    /**
     * Slot 0, the root, kept here because the base binding takes only the five child views.
     */
    public final FrameLayout rootLayout;

    public RequestPanelBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five ids in sViewsWithIds at 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RequestPanelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[5],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        rootLayout.setTag(null);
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
        // Any variable id is accepted and dropped.
        return true;
    }

}
