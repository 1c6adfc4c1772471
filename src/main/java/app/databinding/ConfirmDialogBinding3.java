/*
 * Binds a confirm dialog layout whose root LinearLayout holds title, body, no and yes views, all
 * TextViews handed to FourTextBinding. Construction maps the views by id, tags the root with this
 * binding and marks it dirty. executeBindings only clears the flag, and neither setVariable nor
 * onFieldChange ever alters the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ConfirmDialogBinding3
extends FourTextBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // title's id comes from net.garrimex.R and the other three from the app's R; all of them
        // become int keys in this one array.
        viewIds.put(R.id.title, 1);
        viewIds.put(com.fenrotor.video.live.chat.R.id.body, 2);
        viewIds.put(com.fenrotor.video.live.chat.R.id.no, 3);
        viewIds.put(com.fenrotor.video.live.chat.R.id.yes, 4);
    }

    public ConfirmDialogBinding3(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 3, 1 and 4, which are body, no, title and yes, to the superclass in that
        // order.
        super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[4]);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        ConfirmDialogBinding3 confirmDialogBinding3 = this;
        synchronized (confirmDialogBinding3) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        ConfirmDialogBinding3 confirmDialogBinding3 = this;
        synchronized (confirmDialogBinding3) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        ConfirmDialogBinding3 confirmDialogBinding3 = this;
        synchronized (confirmDialogBinding3) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
