/*
 * Binds a layout with one tagged view and no bindable variables. The public constructor runs
 * mapBindings to collect that view, and the private one stores it as contentId and registers the
 * binding on the root. Rebinding only moves the dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ContentViewBinding extends BaseBinding {

    public ContentViewBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id table, so mapBindings returns only the tagged view, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
	private ContentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(root, bindingComponent);
		this.contentId = ((android.view.View) bindings[0]);
		// Clears the layout marker that mapBindings read, which frees the view's tag.
		this.contentId.setTag(null);
		// Lets the binding be found again later from the root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}


	public final android.view.View contentId;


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
		boolean variableSet = true;

		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
