/*
 * Binds a load-failure layout to ProfileCardBinding2. The views are a prompt area with a failure
 * icon and result text, a retry area with its text, a loading FrameLayout and the FrameLayout
 * root. Nothing is bound from variables, and the dirty flag only moves from invalidateAll to
 * executeBindings without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;

public final class LoadingFailedBinding extends ProfileCardBinding2 {

    public LoadingFailedBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: slot 0 is the tagged FrameLayout root, and slots 1 to 7 are filled by view
        // id from indexById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, indexById));
    }
	private LoadingFailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			// Order passed: failed_icon (2), loading (7), ly_prompt (1), ly_retry (4), the root
			// (0), result_desc (3), tv_retry (6).
			super(bindingComponent, root, ((ImageView) bindings[2]),
					((FrameLayout) bindings[7]),

					((LinearLayout) bindings[1]),

					((RelativeLayout) bindings[4]),


					((FrameLayout) bindings[0]),


					((TextView) bindings[3]),


					((TextView) bindings[6])
			);
		this.overlayLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray();
	static {
			indexById.put(R.id.ly_prompt, 1);

			indexById.put(R.id.failed_icon, 2);

			indexById.put(R.id.result_desc, 3);

			indexById.put(R.id.ly_retry, 4);

			indexById.put(R.id.img_refresh, 5);

			indexById.put(R.id.tv_retry, 6);

			indexById.put(R.id.loading, 7);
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
			// Value 1 keeps hasPendingBindings true until executeBindings resets the flag to 0.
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
