/*
 * Binds a layout whose only view is its root TextView, which the superclass keeps as titleView. No
 * data is bound: invalidateAll marks the binding dirty, and executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class BadgeBindingImpl extends SingleTextBinding4  {

    public long dirtyFlags = -1;

    public BadgeBindingImpl(View view, DataBindingComponent bindingComponent) {
        // With one slot and no id table, mapBindings fills only slot 0, the root, so the root must
        // be a TextView or the cast throws.
        super(bindingComponent,view,(TextView) mapBindings(bindingComponent,view,1,null,null)[0]);
        this.titleView.setTag(null);
        // Registering this binding on the root view lets it be looked up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableID, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, int variableID, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
