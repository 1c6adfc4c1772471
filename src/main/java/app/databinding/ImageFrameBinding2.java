/*
 * Binds a frame layout that holds one image view and has no bound variables or expressions. It
 * still follows the dirty-flag cycle: invalidateAll sets 0x01 and schedules a pass, and
 * executeBindings only clears the flags. hasPendingBindings is therefore true exactly until that
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.garrimex.R;

public final class ImageFrameBinding2 extends ImageBaseBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // This id comes from the net.garrimex R class, not the app's own R.
        VIEW_IDS.put(R.id.image, 1);
    }

    public final FrameLayout frameView;

    public long dirtyFlags = -1L;

    public ImageFrameBinding2(View root, DataBindingComponent component) {
        // Two slots: slot 0 is the root frame, and slot 1 is the image id from VIEW_IDS.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private ImageFrameBinding2(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (ImageView) views[1]);

        this.frameView = (FrameLayout) views[0];
        this.frameView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Returns true for any id without storing the value, so every variable is reported as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x01L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
