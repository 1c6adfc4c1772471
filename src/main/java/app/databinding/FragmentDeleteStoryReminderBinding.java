/*
 * Concrete binding for a confirmation layout inside a card: it locates seven views (the card root,
 * a title, a description, two dividers, and yes and cancel text views) and hands six of them to
 * ConfirmDialogBindingBase. The layout binds no variables, so setVariable reports success for any
 * id without storing anything, and executeBindings only clears the pending state. dirtyFlags is
 * the single piece of shared state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.garrimex.R;

public final class FragmentDeleteStoryReminderBinding extends ConfirmDialogBindingBase {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root, so
     * these views use slots 1 to 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(com.fenrotor.video.live.chat.R.id.desc, 2);
        viewIds.put(com.fenrotor.video.live.chat.R.id.hor_divide, 3);
        viewIds.put(com.fenrotor.video.live.chat.R.id.ver_divide, 4);
        viewIds.put(com.fenrotor.video.live.chat.R.id.yes, 5);
        viewIds.put(com.fenrotor.video.live.chat.R.id.cancel, 6);
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentDeleteStoryReminderBinding(
            View container, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six views listed in viewIds.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 7, null, viewIds));
    }

    private FragmentDeleteStoryReminderBinding(View container, DataBindingComponent bindingComponent, Object[] values) {
        // The base constructor takes the views in this order: horizontal divider, vertical
        // divider, cancel, description, title, yes.
        super(container, ((View) values[3]), (View) values[4], ((TextView) values[6]), ((TextView) values[2]), ((TextView) values[1]),
                (TextView) values[5], bindingComponent);
        
        TextView cancelView = (TextView) values[6];
        TextView descView = (TextView) values[2];
        View horizontalDivider = (View) values[3];
        TextView titleView = (TextView) values[1];
        ((CardView) values[0]).setTag(null);
        // Registers this binding on its root view so the library can look it up from the view
        // later.
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, yet every id is reported as set.
        return true;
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
            // There is nothing to write to the views, so this only clears the pending state.
            dirtyFlags = 0;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
