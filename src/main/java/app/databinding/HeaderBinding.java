/*
 * Binds a header layout: a ConstraintLayout root with back and delete images, a guide text, a
 * header FrameLayout and a shadow view, all six passed to PanelBinding2. No variables are bound:
 * invalidateAll sets the dirty flag and executeBindings only clears it, so the views never change
 * through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class HeaderBinding extends PanelBinding2 {

    public HeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: slot 0 is the tagged root, and indexById fills the rest with shadow at 1,
        // header at 2, back at 3, guide at 4 and delete at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, indexById));
    }
	private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Arguments go in superclass order: back, delete, guide, header, the root, then
			// shadow.
			super(bindingComponent, root, ((ImageView) bindings[3]),

					((ImageView) bindings[5]),

					((TextView) bindings[4]),

					((FrameLayout) bindings[2]),

					((ConstraintLayout) bindings[0]),

					((View) bindings[1])
			);
		((ConstraintLayout) this.footerView).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.shadow, 1);

			indexById.put(R.id.header, 2);

			indexById.put(R.id.back, 3);

			indexById.put(R.id.guide, 4);

			indexById.put(R.id.delete, 5);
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
		// Every variable id is accepted and ignored, so callers always get true.
		boolean variableSet = true;

		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
