/*
 * Binds a layout whose only mapped view is a ShapeableImageView, which is handed to the
 * AvatarBinding base. No variables are bound, so a rebind just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding3 extends AvatarBinding {

    public long dirtyFlags;

    public AvatarItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot, which holds the image view. Slot 0 is cast and passed
        // straight to the base constructor.
        super(bindingComponent, root, (ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Tagging the root with this binding lets the data binding library return this binding
        // when it is later given the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }
}
