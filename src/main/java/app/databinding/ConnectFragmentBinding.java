/*
 * Binds a layout of three FrameLayouts and keeps no bound variables, so dirtyFlags is its only
 * state. The public constructor maps the views once with viewIdToIndex and hands the array to the
 * private constructor. That constructor passes two frames up to DualFrameBinding and keeps the
 * root itself. invalidateAll sets the flag to 1 and asks for a rebind, executeBindings clears it
 * to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ConnectFragmentBinding extends DualFrameBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 is the root, so
     * two ids need an array of size 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout fragmentContainer;

    static {
        viewIdToIndex.put(R.id.fragment_container, 1);
        viewIdToIndex.put(R.id.fragment_connect, 2);
    }

    public ConnectFragmentBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private ConnectFragmentBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 2, the fragment_connect view, becomes leftFrame, and slot 1, the fragment_container
        // view, becomes rightFrame.
        super(component, view, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        // This field holds the root from slot 0, not the view whose id is fragment_container.
        this.fragmentContainer = (FrameLayout) bindings[0];
        this.fragmentContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from its initial -1 to 1 and schedules the first pass.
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
            // There are no views to update, so a pass only clears the flag; hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are tracked, so no change ever requests a rebind.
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
        // Reports any variable id as accepted without storing the value.
        return true;
    }
}
