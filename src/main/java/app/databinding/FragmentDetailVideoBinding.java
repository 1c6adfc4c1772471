/*
 * Concrete binding for a constraint-layout root that holds a recycler view and a Lottie loading
 * animation. It maps the three views and passes the two children to ViewPairBinding. The layout
 * binds no variables. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * only clears dirtyFlags, and hasPendingBindings reports whether the flag is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;

public final class FragmentDetailVideoBinding extends ViewPairBinding {

    /**
     * Slot numbers in the array that mapBindings fills; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rv, 1);
        viewIds.put(R.id.loading_animate, 2);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FragmentDetailVideoBinding(
            View container, DataBindingComponent bindingComponent) {
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 3, null, viewIds));
    }

    private FragmentDetailVideoBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        // The base takes the animation before the recycler view, which is the reverse of their
        // slot order.
        super(bindingComponent, container, (LottieAnimationView) values[2], (RecyclerView) values[1]);
        
        ((ConstraintLayout) values[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


}
