/*
 * Binds a page layout with a web view, a head space, an empty view and a SwipeRefreshLayout, and
 * keeps the root FrameLayout in frameRoot. Five view ids are mapped to slots and four of the views
 * go to WebPageBinding2. Nothing is bound, so invalidateAll sets the dirty flag to 1 and schedules
 * a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.jump.FixedWebView;
import com.fenrotor.video.live.chat.ui.widgets.EmptyView;


public final class GameViewBinding extends WebPageBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Root view from slot 0, set after the super constructor returns.
     */
    public final FrameLayout frameRoot;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.head_view, 1);
        VIEW_IDS.put(R.id.view_root, 2);
        VIEW_IDS.put(R.id.game_view, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
        VIEW_IDS.put(R.id.view_empty, 5);
    }

    public GameViewBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private GameViewBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken by slot as web view, head space, empty view, refresh layout (3, 1,
        // 5, 2); slot 4 (progress_bar) is not passed.
        super(bindingComponent, view, (FixedWebView) bindings[3], (Space) bindings[1], (EmptyView) bindings[5], (SwipeRefreshLayout) bindings[2]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Stores the binding on its root so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 1 before the rebind is requested.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
