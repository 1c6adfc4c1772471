/*
 * Binds an empty-state screen with a blurred backdrop, two animation views, an empty panel and a
 * retry text, none of which takes a bound value. The constructor maps five child views plus the
 * root and hands most of them to the superclass. It starts with one dirty bit, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;


public final class EmptyStateBinding3 extends LottieDualBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The slot numbers here are the indexes that the constructor reads from the bindings
        // array.
        sViewsWithIds.put(R.id.video_blur, 1);
        sViewsWithIds.put(R.id.lottie_loop, 2);
        sViewsWithIds.put(R.id.lottie_search, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }

  public EmptyStateBinding3(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private EmptyStateBinding3(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1, the blur view, is located by id but not passed on, so no field holds it.
        super(bindingComponent, _root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[4],
                (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[5]);
        // Clears the tag on rootLayout before the binding is registered on _root.
        this.rootLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; hasPendingBindings reports true until executeBindings resets it.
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
     * Reports every id as set while storing nothing, so no variable ever triggers a rebind.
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
