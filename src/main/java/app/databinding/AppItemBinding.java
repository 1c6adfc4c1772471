/*
 * Binds an app list item layout. The public constructor maps the inflated view tree into a
 * four-slot array using the ids in viewIds, then hands the typed views to the base binding. The
 * instance then tags the root with itself and calls invalidateAll, so a first rebind is requested.
 * dirtyFlags is the only state the lock-guarded methods share; executeBindings only clears it,
 * because this layout pushes no values into its views.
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
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AppItemBinding extends RoundedItemBinding{

    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so child ids start at 1; the size 4 given to
        // mapBindings must stay one above the highest index here.
        viewIds.put(R.id.flag_selected, 1);
        viewIds.put(R.id.app_icon, 2);
        viewIds.put(R.id.app_name, 3);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public AppItemBinding(View view, DataBindingComponent bindingComponent) {
        // Resulting slots are 0 root ConstraintLayout, 1 selection flag, 2 icon and 3 name; an id
        // absent from the layout leaves its slot null.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private AppItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (RoundedImageView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]
        );
        // Mapped view the base binding does not keep
        ImageView selectedFlag = (ImageView) bindings[1];
        // Clears the tag the root carried during mapping, so it is no longer read as a binding
        // marker.
        this.rootLayout.setTag(null);
        // Lets a lookup by view, such as DataBindingUtil.getBinding, return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 0x1; it must come last so every view field is
        // assigned before a rebind runs.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll or a change has come in since the last executeBindings.
            if(this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object childBinding) {
        // No observed fields are registered, so every change notification is declined.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
