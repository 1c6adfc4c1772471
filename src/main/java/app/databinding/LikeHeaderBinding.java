/*
 * Binds a header layout with back, guide, description, like animation and count views under a root
 * ConstraintLayout, and has no variables. The constructor maps seven slots and gives five of them
 * to LikeHeaderBase. It clears the root's binding tag once the base has stored it, registers
 * itself on the root and marks one dirty bit, which executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class LikeHeaderBinding extends LikeHeaderBase {

    /**
     * Ids fill slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit; no view reads it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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

    static {
        // Filled by the static initializer at class load, so it is ready before the constructor's
        // mapBindings call even though this block sits below the methods.
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.guide, 3);
        viewIds.put(R.id.desc, 4);
        viewIds.put(R.id.like, 5);
        viewIds.put(R.id.like_count, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public LikeHeaderBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root and six ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private LikeHeaderBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[0]);
    
        // only type-checked; the base binding does not keep these views
        ImageView backView = (ImageView) bindings[2];
        AppearLottieAnimationView likeView = (AppearLottieAnimationView) bindings[5];
        // Slot 0 is passed as the root ConstraintLayout. Order is desc 4, guide 3, header 1, like
        // count 6, root 0.
    // rootLayout is only usable once super has stored it.
    rootLayout.setTag(null);
    // Registers this binding on the root view for lookup.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }

    /**
     * All bits set until the constructor's invalidateAll sets 1; the initializer runs after super
     * returns.
     */
    public long dirtyFlags = -1L;
}
