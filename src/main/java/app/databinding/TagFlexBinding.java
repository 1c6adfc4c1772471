/*
 * Binds a tag section with a title, a count, a hint and a flexbox container under a LinearLayout
 * root, without variables. The four mapped views go to the superclass and the root's tag is
 * cleared. The single dirty bit that invalidateAll sets is cleared again by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;


public final class TagFlexBinding extends FlexTagsBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.fbl, 4);
    }

    public TagFlexBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private TagFlexBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed as 4, 2, 3, 1: the flexbox, count, hint and title.
        super(bindingComponent, _root, (FlexboxLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Always returns true without storing the value, so setting a variable never changes the
     * views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only clears the bit; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
