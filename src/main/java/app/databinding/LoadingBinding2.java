/*
 * Binds a loading overlay: a FrameLayout root holding one animation view, with no variables. The
 * constructor passes the animation view to the superclass and keeps the root in container. It
 * marks one dirty bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;


public final class LoadingBinding2 extends LottieBinding2 {
    /**
     * The root FrameLayout from slot 0 of the bindings array.
     */
    public final FrameLayout container;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loading_animate, 1);
    }

    public LoadingBinding2(View _root, DataBindingComponent bindingComponent) {
        // Two slots: the root and the animation view mapped from its id.
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
    }

    private LoadingBinding2(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (LottieAnimationView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only pending state; hasPendingBindings is true until the bind clears
            // it.
            mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing, so setting a variable never triggers a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
