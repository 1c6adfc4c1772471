/*
 * Builds the anchor dialog binding from an inflated view tree. The public constructor collects the
 * views into an array through the id table, and the private one casts each slot into a field. A
 * single dirty flag tracks whether a rebind is due; no variables or observable fields are bound,
 * so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AnchorDialogBinding extends AnchorDialogBase  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * four ids need an array size of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anchor_icon, 1);
        sViewsWithIds.put(R.id.anchor_name, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.btn_not, 4);
    }

    public final FrameLayout root;

    /**
     * Starts at -1, so the binding already counts as dirty before invalidateAll runs in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public AnchorDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AnchorDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are matched by the table, not by argument order. For example, btn_ok is slot 3 and
        // becomes confirmButton, and btn_not is slot 4 and becomes cancelButton.
        super(_root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (RoundedImageView) bindings[1], bindingComponent);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so it can be
        // looked up from the view later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
