/*
 * Binds a bubble layout whose content LinearLayout is hidden while variable 22 is true.
 * setVariable stores the Boolean in selected and sets dirty bit 1; invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits, and when either is set it maps selected to GONE
 * or VISIBLE and applies it to contentLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;


public final class MessageBubbleBinding extends MultiLayerImageBinding {
    /**
     * Only slot 2 comes from an id; of the 3 slots, mapBindings fills the root in slot 0 and the
     * LinearLayout in slot 1 from layout tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.receiver_picture, 2);
    }

    public MessageBubbleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private MessageBubbleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (LinearLayout) bindings[1],
                (MultiLayerImageView) bindings[2]);
        frameContainer.setTag(null);
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Other ids return false. A non-Boolean value throws ClassCastException, and a null value
        // fails no later than the boolean read of selected in executeBindings.
        if (22 == variableId) {
            this.selected = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            // Listeners of property 22 are notified before the rebind is scheduled; the new
            // visibility appears only when that rebind runs.
            notifyPropertyChanged(22);
            this.requestRebind();
            handled = true;
        }

        return handled;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean dirty = this.selected;
        int contentLayoutId = View.VISIBLE;
        // Mask 3 is bit 1 or bit 2; e.g. after a prior pass cleared the bits, setVariable(22,
        // true) leaves 1, so contentLayout becomes GONE.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            if (changed != 0L) {
                if (dirty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Hide the content layout while the flag is set.
            if (dirty) {
                // Otherwise contentLayoutId stays View.VISIBLE, so clearing the flag shows the
                // layout again.
                contentLayoutId = View.GONE;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            contentLayout.setVisibility(contentLayoutId);
        }
    }

    @Override public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }
}
