/*
 * Binds a title row with an arrow under a LinearLayout root and accepts one boolean variable that
 * changes no view. Only the title text is passed to the superclass; the arrow is located by id but
 * kept in no field. invalidateAll sets bit 0x2, and neither executeBindings nor setVariable writes
 * to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.garrimex.R;


public final class TitleArrowBinding extends TextActionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The two ids come from two different R classes, and each maps to its own slot in the
        // three-slot array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.arrow, 2);
    }

    public TitleArrowBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private TitleArrowBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; no code in this class sets 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; a null value there throws when unboxed, and a non-Boolean value
        // throws on the cast.
        if (47 == variableId) {
            // the value is only unboxed; nothing in this layout is bound to it
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * An empty override, so calling updateText has no effect on this binding.
     */
    @Override
    public final void updateText() {}

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
