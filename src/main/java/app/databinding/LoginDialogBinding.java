/*
 * Binds the login prompt layout by mapping six ids plus the root into a seven-slot array. It
 * passes five of the views to LoginDialogBase and keeps the root FrameLayout as its own field.
 * Construction ends by tagging the root with this binding and invalidating, so a first rebind is
 * pending. That rebind only clears the dirty flag, because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class LoginDialogBinding extends LoginDialogBase  {

    /**
     * Slot order differs from constructor order: iv_avatar is listed last at slot 6, yet it is the
     * first view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_info, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.view_login, 4);
        sViewsWithIds.put(R.id.view_skip, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
    }

    public final FrameLayout root;

    public long dirtyFlags = -1L;

    public LoginDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0, and layout_info through iv_avatar at 1 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 6, 3, 2, 4 and 5 map to avatar, description, name, loginButton and skipButton.
        super(bindingComponent, _root, (RoundedImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[5]
        );
        // The info layout has an id but is not kept as a field
        LinearLayout layoutInfo = (LinearLayout) bindings[1];
        // Slot 0 is the root of the inflated layout and must be a FrameLayout, or the cast throws.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
        // No observable fields are registered, so every field change is ignored.
        return false;
    }
}
