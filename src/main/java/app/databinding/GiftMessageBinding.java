/*
 * Binds a gift message layout. mapBindings gathers seven views, and the private constructor passes
 * six of them (a HorizontalScrollView, the gift image, two LinearLayouts and the tv_from and tv_to
 * texts) to ScrollTagsBinding, keeping the FrameLayout root as container. No variables are bound,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class GiftMessageBinding extends ScrollTagsBinding {

    public GiftMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: slot 0 is the tagged FrameLayout root, and slots 1 to 6 are matched by view
        // id through indexById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, indexById));
    }
	private GiftMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Arguments follow the superclass order, not slot order: slot 2 (hsv) comes first,
			// then 5, 1, 3, 4 and 6.
			super(bindingComponent, root, ((HorizontalScrollView) bindings[2]),

					((ImageView) bindings[5]),

					((LinearLayout) bindings[1]),

					((LinearLayout) bindings[3]),

					((TextView) bindings[4]),

					((TextView) bindings[6])
			);
		this.container = ((FrameLayout) bindings[0]);
		// Clears the layout tag that mapBindings used to find the root.
		this.container.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.ll_scroll, 1);

			indexById.put(R.id.hsv, 2);

			indexById.put(R.id.ll_text, 3);

			indexById.put(R.id.tv_from, 4);

			indexById.put(R.id.iv_gift, 5);

			indexById.put(R.id.tv_to, 6);
	}


	public final android.widget.FrameLayout container;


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

		// Returns true for every id and stores nothing.
		return variableSet;
	}

	//dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
