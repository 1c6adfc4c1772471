/*
 * Binds a policy screen with a LinearLayout root, a RecyclerView and two TextViews. All three
 * non-root views go to the base class. The public constructor maps the view tree into four slots,
 * and the private one casts them and registers the binding on the root. No variables or watched
 * fields exist, so the dirty flag only marks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class PolicyBinding extends RecyclerTextBinding {
    public long dirtyFlags;
    /**
     * Slots 1 to 3 for the list and the two text links; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_privacy_policy, 2);
        sViewsWithIds.put(R.id.tv_terms_of_service, 3);
    }
    public PolicyBinding(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private PolicyBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed by slot as 1 (recycler_view), 2 (tv_privacy_policy), 3 (tv_terms_of_service).
        super(bindingComponent, rootView, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding under the library's dataBinding tag key, so it can be found from the
        // root.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true with no effect.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; no view is updated.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Lets the base class schedule executeBindings rather than running it now.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observable fields, so a field change never marks the binding dirty.
        return false;
    }
}
