/*
 * Binds a tabbed pager layout and hands its CoordinatorLayout root and content FrameLayout to
 * CommonLayoutBinding. setVariable accepts only id 31, as a String. executeBindings applies
 * nothing, so the flag value 2 set by invalidateAll is simply cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class TabViewPagerBinding extends CommonLayoutBinding {

    public TabViewPagerBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the tagged root, and indexById fills slot 1 with content_layout, 2
        // with tab_head and 3 with viewpager. Only slots 0 and 1 are passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, indexById));
    }
	private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(bindingComponent, root, ((FrameLayout) bindings[1]),
					((CoordinatorLayout) bindings[0])
			);
		((CoordinatorLayout) this.subtitleView).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.content_layout, 1);

			indexById.put(R.id.tab_head, 2);

			indexById.put(R.id.viewpager, 3);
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
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable ( int variableId, Object variable){
		boolean variableSet = true;
	        // Other ids return false; for id 31, a value that is not a String throws
	        // ClassCastException.
	        if (31 == variableId) {
	            java.lang.String title = (java.lang.String) variable;
	        }
		else
		{
			variableSet = false;
		}
	    return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
