/*
 * Binds a cancel dialog card whose divider and cancel text are located once and passed to
 * ViewPairBinding; no variable feeds these views. The constructor maps three slots, clears the
 * root card's tag and registers the binding on the root. Dirty tracking then only records that a
 * rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class CancelDialogBinding extends ViewPairBinding
{
    /**
     * Slot 0 is the root card, and the divider and cancel views take slots 1 and 2, which is why
     * mapBindings is given 3.
     */
    public static final SparseIntArray idToViewMap;
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.hor_divide, 1);
        idToViewMap.put(R.id.cancel, 2);
    }

    public CancelDialogBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CancelDialogBinding.idToViewMap));
    }

    private CancelDialogBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, view, (TextView)mapBindings[2], (View)mapBindings[1]);
        ((CardView)mapBindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the
        // constructor's invalidateAll sets the flag to 1.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
