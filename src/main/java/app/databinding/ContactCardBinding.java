/*
 * Binds the contact card layout. mapBindings fills six slots (the root plus five ids), and the
 * private constructor hands the shadow view and four text views to DialogBaseBinding2 while
 * keeping the root FrameLayout itself. No variables or observable fields are bound, so a rebind
 * only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ContactCardBinding extends DialogBaseBinding2  {

    /**
     * The shadow entry is cast to a plain View and the other four to TextView; the slot numbers
     * here decide which cast each view gets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_contact, 5);
    }

    public final FrameLayout root;

    public long dirtyFlags = -1L;

    public ContactCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContactCardBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed in the order shadow, contact, text, time, title, which is slots 1, 5,
        // 3, 4, 2.
        super(bindingComponent, _root, (View) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
        );
        this.root = (FrameLayout) bindings[0];
        // The root's tag is cleared once the views have been mapped.
        this.root.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, since no observable fields are registered.
        return false;
    }
}
