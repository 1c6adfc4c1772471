/*
 * Binds an unlock dialog with a CardView root and three TextViews. All three TextViews go to the
 * base class. The public constructor maps the view tree once into four slots, and the private one
 * casts them and registers the binding on the root. No variables or observed fields exist, so
 * binding reduces to setting and clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class UnlockDialogBinding2 extends ThreeTextBinding2 {
    public long dirtyFlags;
    /**
     * Slots 1 to 3 for the description, cancel and unlock views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_desc, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.tv_unlock, 3);
    }
    public UnlockDialogBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private UnlockDialogBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed by slot as 2 (cancel), 3 (tv_unlock), 1 (tv_unlock_desc), following the base
        // constructor's parameter order.
        super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // This is replaced with 1 when invalidateAll runs.
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Stores the binding under the library's dataBinding tag key on the root.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and is ignored.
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
            // The pass updates no views; it only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No observable fields are watched, so the answer is false.
        return false;
    }
}
