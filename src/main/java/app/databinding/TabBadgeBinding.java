/*
 * Binds a tab made of a ConstraintLayout with a tab text and a badge, and passes only the text
 * view to the superclass. The constructor maps the tree once, clears the outer layout's tag,
 * stores the binding on the root and marks it dirty. executeBindings then clears the flag and
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TabBadgeBinding extends SingleTextBinding4  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tab_text, 1);
        // badge is mapped to slot 2 but not passed on, so this class keeps no reference to it
        // after construction.
        sViewsWithIds.put(R.id.badge, 2);
    }

    public TabBadgeBinding(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the outer layout, tab_text and badge.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private TabBadgeBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root
                , ((TextView) views[1]));
        ((ConstraintLayout) views[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                // The only flag bit. executeBindings clears it and touches no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false, so no observed field can schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
