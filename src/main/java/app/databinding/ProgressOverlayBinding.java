/*
 * Binds a progress overlay that has a shadow view and a progress text, and no data variables. The
 * constructor passes both views to OverlayBase, keeps the slot 0 frame as shadowLayout, tags the
 * root and schedules a rebind. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ProgressOverlayBinding extends OverlayBase{

    public static final SparseIntArray viewIds;
    static {
        // shadow goes to slot 1 and tv_progress to slot 2; slot 0, taken from the binding tags,
        // becomes shadowLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shadow, 1);
        viewIds.put(R.id.tv_progress, 2);
    }

    public long dirtyFlags = -1L;

    /**
     * The overlay's outer frame; it is kept as a field, while the shadow view in slot 1 goes to
     * the superclass.
     */
    public final FrameLayout shadowLayout;

    public ProgressOverlayBinding(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 3, null, viewIds));
    }

    private ProgressOverlayBinding(final DataBindingComponent bindingContext,
                                   final View root, final Object[] bindings) {
        // The shadow is passed as a plain View, so any view type with that id is accepted.
        super(bindingContext, root
                , (View) bindings[1], (TextView) bindings[2]);
        this.shadowLayout = (FrameLayout) bindings[0];
        this.shadowLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Accepts every id and keeps no value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is the only state; executeBindings sets it back to 0.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
