/*
 * Concrete binding for a post editing screen with a status bar, and a toolbar holding a back
 * button and a title. It also has an edit field, current and total word counters, a tv_sensitive
 * text and a done button. Nine ids map to slots 1 to 9 under a ConstraintLayout root at slot 0.
 * The root's tag is cleared but the root itself is not stored. There are no variables, so binding
 * passes only clear the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public final class PostEditBinding extends EditTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_id, 5);
        sViewsWithIds.put(R.id.current_words_num, 6);
        sViewsWithIds.put(R.id.total_words_num, 7);
        sViewsWithIds.put(R.id.tv_sensitive, 8);
        sViewsWithIds.put(R.id.tv_done, 9);
    }

    public PostEditBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: 6, 5, 3, 1, 2, 7,
        // 9, 8, 4. If either order changes, this list must change with it, or a cast fails or a
        // view lands in the wrong field.
        super(bindingComponent, root, (TextView) bindings[6], (EditTextWorkAround) bindings[5], (ImageView) bindings[3],
                (View) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bit set by invalidateAll; no view is written.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
