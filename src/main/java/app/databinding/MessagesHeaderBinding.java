/*
 * Binds a LinearLayout root that holds a Space, a MessagesHeaderView and a FrameLayout fragment
 * container, and passes the last three to ViewBaseBinding. The views are mapped once and the root
 * from slot 0 only has its tag cleared. There are no bound variables, so invalidateAll just sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.header.MessagesHeaderView;

public final class MessagesHeaderBinding extends ViewBaseBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        // Three ids fill slots 1 to 3, so the array size given to mapBindings is 4.
        MessagesHeaderBinding.viewIdToIndex.put(R.id.head_view, 1);
        MessagesHeaderBinding.viewIdToIndex.put(R.id.header, 2);
        MessagesHeaderBinding.viewIdToIndex.put(R.id.fragment_container, 3);
    }

    public MessagesHeaderBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, MessagesHeaderBinding.viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private MessagesHeaderBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Casting each argument to View makes the five-View constructor apply and not the one
        // ending in FrameLayout. As a result primaryView is the fragment_container frame from slot
        // 3, secondaryView is the head_view Space from slot 1, and extraView is the header view
        // from slot 2.
        super(component, view, (View) (FrameLayout) bindings[3], (View) (Space) bindings[1], (View) (MessagesHeaderView) bindings[2]);
        // Set after the super call; invalidateAll replaces it with 1 before the constructor ends.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the root so the library can find this binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does, since no view takes bound data.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts every variable id; the value is dropped.
        return true;
    }
}
