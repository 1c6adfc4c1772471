/*
 * Binds a card-style dialog that has a title, a content text and two button texts, and no data
 * variables. The constructor passes the four text views to QuadTextBinding2, clears the tag on the
 * CardView in slot 0, tags the root and schedules a rebind. executeBindings only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class FourTextDialogBinding extends QuadTextBinding2{

    public static final SparseIntArray viewIds;
    static {
        // tv_title, tv_content, tv_left and tv_right take slots 1 to 4; slot 0 comes from the
        // binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_left, 3);
        viewIds.put(R.id.tv_right, 4);
    }

    public long dirtyFlags = -1L;

    public FourTextDialogBinding(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, null, viewIds));
    }

    private FourTextDialogBinding(final DataBindingComponent bindingContext,
                                  final View root, final Object[] bindings) {
        // The views are passed in slot order 2, 3, 4, 1: tv_content, tv_left and tv_right first,
        // then tv_title last.
        super(bindingContext, root
                , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Reports every variable as handled while keeping none of them.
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
                    this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the single dirty bit and asks the library to run executeBindings later.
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
