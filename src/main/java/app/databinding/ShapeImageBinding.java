/*
 * Binds a layout whose only view is a ShapeableImageView root: mapBindings is asked for a single
 * slot with no id table, so slot 0 is that image view and goes straight to the superclass. Nothing
 * is bound, so the flag methods only set and clear the invalidate bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;


public final class ShapeImageBinding extends ShapedImageBinding {
    public long mDirtyFlags = -1L;

    public ShapeImageBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing, returning true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so clearing the flag completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
