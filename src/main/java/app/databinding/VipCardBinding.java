/*
 * Binds a VIP card layout that declares no variables. The constructor resolves a button and two
 * text views by id, passes them with the root CardView to LayoutBaseBinding and runs one full
 * invalidation; executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class VipCardBinding extends LayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public VipCardBinding(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: 0 is the root, and 1 to 3 come from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private VipCardBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((CardView) this.containerView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // A nonzero flag makes hasPendingBindings true until the first pass.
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
        // Accepts any id and keeps nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_vip, 2);
        sViewsWithIds.put(R.id.tv_ask, 3);
    }
}
