/*
 * Binds a two-slot layout: slot 0 is the root FrameLayout and slot 1 is the ImageView with id
 * iv_view, both passed up to FrameImageBinding. No variables or observable fields are bound, so
 * the only state is dirtyFlags. invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class FrameImageBinding2 extends FrameImageBinding
{
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        // Only one id is mapped, so mapBindings is given an array size of 2 to leave slot 0 for
        // the root.
        FrameImageBinding2.viewIdToIndex.put(R.id.iv_view, 1);
    }

    public FrameImageBinding2(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, FrameImageBinding2.viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private FrameImageBinding2(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0], (ImageView) bindings[1]);
        // Assigned after the super call; invalidateAll below overwrites it with 1 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        this.baseId.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every new instance starts with a pending pass.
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
            // Nothing is bound, so clearing the flag is the whole pass.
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
        // Accepts any variable id and discards the value.
        return true;
    }
}
