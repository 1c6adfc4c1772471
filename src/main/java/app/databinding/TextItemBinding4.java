/*
 * Binds a text item layout, a FrameLayout holding a TextView, and pushes the inherited title
 * string into that TextView. setTitle, or setVariable with id 33, sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings copies the flags under the lock, clears them, and calls setText
 * when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding4 extends TextValueBinding {

    public TextItemBinding4(View root, DataBindingComponent bindingComponent) {
        // Two slots, both found by layout tag because no id table is given: slot 0 is the
        // container and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
	private TextItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(bindingComponent, root, ((FrameLayout) bindings[0]),

					((TextView) bindings[1])
			);
		this.container.setTag(null);
		this.textView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}


	@Override
	public final void setTitle(String title) {
			this.title = title;
			synchronized(this) {

				mDirtyFlags |= 0x1L;

			}
			notifyPropertyChanged(33);
			requestRebind();
	}

	@Override
	public final void executeBindings () {
		long dirtyFlags = 0;
        java.lang.String title = null;
		synchronized (this) {
			// Copying and then zeroing under the lock means a setTitle that arrives during the
			// view update sets its bit again for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Mask 0x3 covers both bits. Right after construction the flags are 0x2, and after
		// setTitle("Hi") on clear flags they are 0x1; either way flags & 0x3 is nonzero and the
		// text is set.
		if ((dirtyFlags & 0x3L) != 0) {

					title = this.title;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.textView, title);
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
	        // Other ids return false.
	        if (33 == variableId) {
	            setTitle((java.lang.String) variable);
	        }
		else
		{
			variableSet = false;
		}
	    return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): title
        flag mapping end*/
}
