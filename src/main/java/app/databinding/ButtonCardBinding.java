/*
 * Binds a click listener onto the button of a card layout. setVariable with id 40 stores the
 * listener and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind;
 * executeBindings then takes and clears the flags under the lock and attaches the stored listener
 * whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class ButtonCardBinding extends ActionButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container is located by resource id; the card root in slot 0 and the button in
        // slot 1 are filled by mapBindings without this map.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.container, 2);
    }

    public long mDirtyFlags = -1L;

    public ButtonCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            );
        ConstraintLayout container = (ConstraintLayout) bindings[2];
        this.actionButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Other ids return false. Setting the bit inside the lock keeps it from being lost
            // while executeBindings is swapping the flags to zero.
            if (40 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(40);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = clickListener;
        // Mask 0x3 covers both causes. Example: right after construction the flags are 0x2, so the
        // current listener is applied; after setVariable(40, l) they are 0x1 and l goes onto the
        // button; with flags 0 the button is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(ClickListener);
        }
    }
}
