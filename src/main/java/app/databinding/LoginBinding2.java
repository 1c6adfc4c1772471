/*
 * Binds a login screen layout: a close icon, id and password inputs, a delete icon for each input,
 * a visibility icon and a login text. No data variables are bound. The constructor hands the seven
 * views to SearchBarBaseBinding, tags the root and marks the binding dirty. executeBindings only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public final class LoginBinding2 extends SearchBarBaseBinding{

    public static final SparseIntArray viewIds;

    static {
        // Seven ids fill slots 1 to 7 of the eight-slot array; slot 0 comes from the binding tags
        // and is cast to ConstraintLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.et_id, 2);
        viewIds.put(R.id.iv_delete_id, 3);
        viewIds.put(R.id.et_pw, 4);
        viewIds.put(R.id.iv_eye, 5);
        viewIds.put(R.id.iv_delete_pw, 6);
        viewIds.put(R.id.view_login, 7);
    }

    public long dirtyFlags = -1L;

    public LoginBinding2(final View root, final DataBindingComponent bindingContext) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 8, null, viewIds));
    }

    private LoginBinding2(final DataBindingComponent bindingContext,
                          final View root, final Object[] bindings) {
        // The order differs from the slot numbers: et_id (2), et_pw (4), iv_close (1),
        // iv_delete_id (3), iv_delete_pw (6), iv_eye (5), then view_login (7). Changing the
        // viewIds slots means updating these indices too.
        super(bindingContext, root
                , (EditTextWorkAround)bindings[2]
                , (EditTextWorkAround)bindings[4]
                , (ImageView)bindings[1]
                , (ImageView)bindings[3]
                , (ImageView)bindings[6]
                , (ImageView)bindings[5]
                , (TextView)bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {

        // Returns true for any id; nothing is stored, so setting a variable has no effect on the
        // views.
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
                    // Nothing to bind; resetting dirtyFlags ends the pending state begun by
                    // invalidateAll.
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
