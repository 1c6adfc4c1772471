/*
 * Binds the message dialog layout. Four ids and the root fill a five-slot array, the private
 * constructor casts slots 4, 2, 1 and 3 into the close icon, body, title and action fields of
 * MessageDialogBase, and the root FrameLayout is kept here. One dirty flag, guarded by the
 * instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class MessageDialogBinding extends MessageDialogBase  {

    /**
     * iv_close is slot 4 and is the only entry cast to ImageView; the other three are text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_title, 1);
        sViewsWithIds.put(R.id.message_body, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public final FrameLayout root;

    public long dirtyFlags = -1L;

    public MessageDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        super(_root, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], bindingComponent);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Lets the library find this binding from the root view later.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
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
