/*
 * Wraps an inflated action-sheet layout: the constructor has mapBindings fill a seven-slot array
 * with the root and six views found by resource id, passes them to the superclass, then marks
 * everything invalid. The layout binds no expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0x2, and setVariable accepts id 40 without keeping
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;


public final class ActionSheetBinding extends ListPanelBinding2 {
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is the root, so these
     * six entries fill slots 1 to 6 of the seven that mapBindings allocates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(net.garrimex.R.id.title, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActionSheetBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding so it can be looked up from
        // the view.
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
            // Any other id returns false so the caller can tell the variable was not taken; a
            // non-null value of the wrong type for id 40 fails the cast with ClassCastException.
            if (40 == variableId) {
                // the value is only type-checked, the layout does not use it
                View.OnClickListener listener = (View.OnClickListener) variable;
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
        // Nothing is bound, so running the bindings only clears the state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
