/*
 * Binds a layout whose only mapped view is a RoundedImageView at the root, and passes that view to
 * the base binding. No variables or expressions are bound, so the dirty flag only records whether
 * a rebind was requested.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding2 extends ContentBaseBinding {

    public long dirtyFlags = -1L;

    public AvatarBinding2(View root, DataBindingComponent bindingComponent) {
        // One binding slot and no id table: slot 0 holds the tagged root, and the cast requires it
        // to be a RoundedImageView.
        super(bindingComponent, root,
                (RoundedImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((RoundedImageView) contentView).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

}
