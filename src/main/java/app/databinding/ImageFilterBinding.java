/*
 * Binds a frame root that holds one ImageFilterView. The public constructor maps two slots, the
 * root in slot 0 and image_view in slot 1. The private constructor gives the image to the base
 * class and keeps the frame in its own field. With no variables to bind, the dirty flag moves only
 * between 0x1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ImageFilterBinding extends ContentBaseBinding {
    /**
     * The root view is kept here because the base class takes only the image.
     */
    public final FrameLayout frameLayout;

    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is left out of the map because the root fills it through its tag.
        viewIdMap.put(R.id.image_view, 1);
    }

    private ImageFilterBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, (ImageFilterView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that located the root during mapping, once mapping is done.
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public ImageFilterBinding(View root, DataBindingComponent component) {
        // Two slots: the root plus the one mapped image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        return variableSet;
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
            // The layout has no expressions, so running the bindings only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
