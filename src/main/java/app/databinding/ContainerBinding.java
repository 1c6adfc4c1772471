/*
 * Binds a layout whose single mapped view, the root LinearLayout, goes to the superclass. No
 * variable or observed field exists here. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag, so no view is ever set from data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class ContainerBinding extends LinearContainerBinding {

	public long dirtyFlags = -1L;

	public ContainerBinding(View view, DataBindingComponent component) {
		// With a count of 1 and no id map, mapBindings returns a one-slot array holding the root
		// view.
		super(component, view,
				// linearLayout
				(LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);

		super.linearLayout.setTag(null);
		// Set, link this data binding to the root view;
		//	Extract it by another possibility:
		//		DataBindingUtil.findBinding(root)
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean onFieldChange(int port0, int port1, Object info) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable(int p1, Object p2) {
		return true;
	}
}
