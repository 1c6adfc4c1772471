/*
 * Binds a LinearLayout row whose six child views, two plain Views, two image views and two text
 * views, are found by id and handed to ItemCardBinding. The views are fixed: setVariable accepts
 * any input, onFieldChange ignores changes and executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class SettingItemBinding2 extends ItemCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.topDivider, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_left, 3);
        viewIds.put(R.id.tv_right, 4);
        viewIds.put(R.id.iv_right, 5);
        viewIds.put(R.id.bottomDivider, 6);
    }

    public SettingItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private SettingItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The super call takes the views in a different order from their slots, namely 6, 2, 5, 0,
        // 1, 3, 4; keep it in step with ItemCardBinding's parameter order when slots change.
        super(bindingComponent, root, (View) bindings[6], (ImageView) bindings[2], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the root's layout tag after mapBindings has used it.
        layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
