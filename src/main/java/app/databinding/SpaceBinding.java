/*
 * Binds a layout whose only view is a legacy Space. mapBindings finds it at slot 0, its tag is
 * cleared, and the binding registers itself on the root. With no variables, invalidateAll only
 * raises the dirty flag and executeBindings only lowers it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

public final class SpaceBinding extends BaseBinding {

    public SpaceBinding(View root, DataBindingComponent bindingComponent) {
        // With a null id table only the tagged view is collected, so one slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
	private SpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(root, bindingComponent);
		((Space) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public final void executeBindings () {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public final boolean onFieldChange ( int localFieldId, int fieldId, Object object){
		return false;
	}


	@Override
	public final boolean hasPendingBindings () {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll () {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable ( int variableId, Object variable){
		// Returns true for any id, although nothing is stored.
		boolean variableSet = true;

		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
