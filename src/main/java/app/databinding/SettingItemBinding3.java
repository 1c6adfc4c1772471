/*
 * Binds a settings row with top and bottom dividers, a left and a right text, a right icon and a
 * hint. The constructor maps the tree into seven slots using viewIds and passes all seven,
 * including the root LinearLayout, to the base binding. It then tags the view with this instance
 * and calls invalidateAll. dirtyFlags is guarded by the instance lock and only cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class SettingItemBinding3 extends OptionItemBinding{

    // Child view ids and their index in the mapped bindings
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout, so ids run from 1 to 6 and mapBindings needs seven
        // slots.
        viewIds.put(R.id.topDivider, 1);
        viewIds.put(R.id.tv_left, 2);
        viewIds.put(R.id.tv_right, 3);
        viewIds.put(R.id.iv_right, 4);
        viewIds.put(R.id.tv_hint, 5);
        viewIds.put(R.id.bottomDivider, 6);
    }
    // Non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    public SettingItemBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private SettingItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor: bottom divider (6), right icon (4), root (0), top
        // divider (1), hint (5), left text (2), right text (3). The two dividers share the View
        // type, so swapping them would compile silently.
        super(bindingComponent, view,
                (View) bindings[6],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (View) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        // containerLayout is the base field holding the root from slot 0; its mapping tag is
        // cleared.
        this.containerLayout.setTag(null);
        // Lets a lookup by view return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests the first rebind now that all views are in place.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means invalidateAll has run since the last executeBindings.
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
            // No expressions are bound, so a rebind only clears the flags.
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
        // No fields are observed; every notification is declined.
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
