/*
 * Binds a no-network error layout with an image, a description and a retry view. The constructor
 * maps the tree into four slots using viewIds and passes the root and both text views to the base
 * binding. It then tags the view with this instance and calls invalidateAll to request a first
 * rebind. The lock-guarded methods share dirtyFlags; executeBindings only clears it, because no
 * values are pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class NoNetworkBinding extends ErrorRetryBaseBinding{

    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so ids start at 1; the size 4 given to mapBindings must exceed the
        // highest index.
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.description, 2);
        viewIds.put(R.id.no_network_retry_view, 3);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public NoNetworkBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private NoNetworkBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slot 2 (description), slot 3 (retry view) and slot 0 (root) in the order the base
        // constructor expects.
        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                0
        );
        // Mapped view the base binding does not keep
        ImageView imageView = (ImageView) bindings[1];
        // root is a base-held field; its mapping tag is cleared after mapping.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Swaps the all-ones initial value for 0x1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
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
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        // No observed fields exist, so every change notification returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
