/*
 * Binds a layout made of a single frame with no variables. mapBindings finds only the root, which
 * is kept in mboundView0 and untagged. The root view is then tagged with this binding, and
 * invalidateAll schedules the first pass. The dirty flag is the only state: invalidateAll sets it,
 * and executeBindings only clears it, since nothing is written to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameOnlyBinding extends BaseBinding {
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    public FrameOnlyBinding(View view, DataBindingComponent dataBindingComponent) {
        // One slot and no id table, because the root is the only view tracked.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // Takes the views found by mapBindings before the super constructor runs.
    private FrameOnlyBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)mapBindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag that mapBindings used to find the frame.
        frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
