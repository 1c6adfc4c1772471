/*
 * Binds an unlock dialog layout: a CardView root, title and description texts, a horizontal
 * divider and a cancel text. The four child views go to LayoutBaseBinding. No variables are bound,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class UnlockDialogBinding3 extends LayoutBaseBinding {

    public UnlockDialogBinding3(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the tagged CardView, and indexById fills slots 1 to 4 with
        // tv_unlock_title, tv_unlock_desc, hor_divide and cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, indexById));
    }
	private UnlockDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Passed in reverse slot order, 4 down to 1: cancel, divider, description, title.
			super(bindingComponent, root, ((TextView) bindings[4]),


					((View) bindings[3]),


					((TextView) bindings[2]),


					((TextView) bindings[1])


			);
		((CardView) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.tv_unlock_title, 1);

			indexById.put(R.id.tv_unlock_desc, 2);

			indexById.put(R.id.hor_divide, 3);

			indexById.put(R.id.cancel, 4);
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
		// Every id is accepted and nothing is stored.
		boolean variableSet = true;

		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
