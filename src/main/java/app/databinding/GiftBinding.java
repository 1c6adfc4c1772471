/*
 * Binds a layout whose root is a LinearLayout and whose image view sits in slot 1 of the
 * mapBindings array. Variable 37 is accepted as a String, but executeBindings writes nothing to
 * the views; it only clears the flag that invalidateAll sets to 2 during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class GiftBinding extends SingleImageBinding3 {
    /**
     * Maps the image view's id to slot 1; mapBindings is asked for 2 slots, slot 0 being the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_gift, 1);
    }

    public GiftBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private GiftBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Any other id returns false; a non-String value for id 37 throws ClassCastException at
        // the cast, while null passes.
        if (37 == variableId) {
            String value = (String) variable;
            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
