/*
 * Binds a card layout that has four text views and no data variables. The constructor collects the
 * views, keeps the outer frame as cardLayout, tags the root and schedules one rebind. After that,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class CardTextBinding2 extends QuadTextBinding2{

    public static final SparseIntArray viewIds;

    static {
        // tv_title, tv_desc, tv_left and tv_right fill slots 1 to 4 of the five-slot array; slot 0
        // is filled from the binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_desc, 2);
        viewIds.put(R.id.tv_left, 3);
        viewIds.put(R.id.tv_right, 4);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout cardLayout;

    public CardTextBinding2(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, null, viewIds));
    }

    private CardTextBinding2(final DataBindingComponent bindingContext,
                             final View root, final Object[] bindings) {
        // The views go to the superclass in slot order 2, 3, 4, 1, that is tv_desc, tv_left,
        // tv_right and then tv_title.
        super(bindingContext, root
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.cardLayout = (FrameLayout) bindings[0];
        this.cardLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Returns true for any variable id and stores nothing, so a value set here never reaches a
        // view.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                    // There is nothing to apply; clearing the flag makes hasPendingBindings return
                    // false until invalidateAll runs again.
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int i,
                                 final Object variable) {
        return false;
    }
}
