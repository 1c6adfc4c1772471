/*
 * Makes a whole text row clickable: the ConstraintLayout root from slot 0 and its text view from
 * slot 1, found by resource id, go to the superclass, and the click listener given as variable id
 * 40 is attached to the root. setVariable marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings applies the current listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;


public final class TextOnlyBinding2 extends ClickableMessageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    public long mDirtyFlags = -1L;

    public TextOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TextOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
            // Other ids return false; a non-null value that is not a View.OnClickListener fails
            // the cast.
            if (40 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    // The bit is set under the same lock executeBindings uses to swap the flags,
                    // so an update is not lost between its read and its reset.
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
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setVariable(40, l) the flags are 0x1, so 0x1 & 0x3 is nonzero and l goes
        // onto rootLayout; with flags 0 the root is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
