/*
 * Binds a ConstraintLayout bar with two image views and two text views, each found by id, and
 * passes them to ProfileHeaderBinding. Nothing is bound from data: setVariable accepts anything,
 * onFieldChange ignores changes and executeBindings only clears the flag that invalidateAll sets
 * to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class TitleBarBinding3 extends ProfileHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.iv_confirm, 3);
        viewIds.put(R.id.tv_confirm, 4);
    }

    public TitleBarBinding3(View root, DataBindingComponent bindingComponent) {
        // Requests 5 slots: the root plus the four ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private TitleBarBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots reach the super call as 1, 3, 0, 4, 2; bindings[2] and bindings[4] are both
        // TextViews, so swapping them would still compile.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ImageView) bindings[3],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);
        rootLayout.setTag(null);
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
            // Reports true from construction until the first executeBindings, since invalidateAll
            // leaves the flag at 1.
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
