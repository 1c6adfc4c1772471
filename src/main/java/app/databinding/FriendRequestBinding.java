/*
 * Binds a friend-request row with a FrameLayout root. Three id-mapped views go to the base class,
 * and the root is kept in its own field. The public constructor maps the view tree into four
 * slots, and the private one casts and distributes them. No variables or watched fields exist, so
 * binding reduces to setting and clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class FriendRequestBinding extends ImageFilterBinding3 {
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Slots 1 to 3 for the logo, name and accept button; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_friend_logo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.accept_btn, 3);
    }
    public FriendRequestBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private FriendRequestBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base class receives slot 3 (accept_btn), then 1 (iv_friend_logo), then 2 (name). The
        // order follows the base constructor's parameters, not slot numbers.
        super(bindingComponent, rootView, (TextView) bindings[3], (ImageFilterView) bindings[1], (TextView) bindings[2]);
        // invalidateAll replaces this with 1 before the constructor returns.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Registers the binding under the library's dataBinding tag key, so it can be found from
        // the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true with no effect.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding work is limited to clearing the flag; no view values change.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observed fields, so never dirty from a field change.
        return false;
    }
}
