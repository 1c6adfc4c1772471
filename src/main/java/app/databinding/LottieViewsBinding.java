/*
 * Binds a layout whose ConstraintLayout root holds two Lottie animation views, lottie_view_1 and
 * lottie_view_2, and passes all three to ViewBaseBinding. The views are mapped once; the root
 * comes from slot 0 and the two animations from slots 1 and 2. With nothing bound, dirtyFlags is
 * the only state: invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class LottieViewsBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids start at slot 1 because mapBindings keeps slot 0 for the root, giving an array size
        // of 3.
        viewIdToIndex.put(R.id.lottie_view_1, 1);
        viewIdToIndex.put(R.id.lottie_view_2, 2);
    }

    public LottieViewsBinding(final View view, final DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdToIndex));
    }

    // Takes the views of the layout, mapped once
    private LottieViewsBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The root goes in as the first view and the two animations follow in slot order.
        super(component, view, (ConstraintLayout) bindings[0], (AppearLottieAnimationView) bindings[1], (AppearLottieAnimationView) bindings[2]);
        ((ConstraintLayout) this.primaryView).setTag(null);
        // Attaches this binding to the root view under the data binding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the binding dirty so that the first frame runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Returns false because no observable field is ever registered.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
