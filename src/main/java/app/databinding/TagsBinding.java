/*
 * Binds a linear root that holds three tag text views. The id map puts the texts in slots 1 to 3
 * and the root in slot 0. The private constructor gives the texts to the base class and clears the
 * root's tag. invalidateAll and executeBindings set and clear a single dirty flag, since the
 * layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TagsBinding extends ThreeTextViewBinding {
    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is not listed because the root fills it by its tag.
        viewIdMap.put(R.id.tv_tag1, 1);
        viewIdMap.put(R.id.tv_tag2, 2);
        viewIdMap.put(R.id.tv_tag3, 3);
    }

    private TagsBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The texts are passed in slot order, so the base receives tv_tag1, tv_tag2 and tv_tag3 as
        // its first, second and third view arguments.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later lookup of the binding from the root view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public TagsBinding(View root, DataBindingComponent component) {
        // Four slots: the root plus the three mapped texts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x1 and schedules a rebind, which only clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
