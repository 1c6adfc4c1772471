/*
 * Binds a layout whose root ConstraintLayout holds one animation view, passing both views to
 * ViewPairBinding. Nothing is bound from data. The constructor marks the binding dirty and
 * requests a rebind, and executeBindings only resets the flag, so hasPendingBindings is true from
 * construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;


public final class LoadingAnimBinding extends ViewPairBinding {

	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static
	{
		sViewsWithIds = new SparseIntArray();
		// The animation view lands in slot 1 of the two-slot array from mapBindings, and the root
		// takes slot 0.
		sViewsWithIds.put(R.id.loading_animate, 1);
	}

	public LoadingAnimBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
	}

	private LoadingAnimBinding(DataBindingComponent component, View view, Object[] animator) {
		// ViewPairBinding:
		//final AppearLottieAnimationView secondView;
		super(component, view,
				//secondView
				(AppearLottieAnimationView) animator[1],
				//primaryView:
				(ConstraintLayout) animator[0]);

		((ConstraintLayout) primaryView).setTag(null);

		// Set, link this data binding to the root view;
		//	Extract it by another possibility:
		//		DataBindingUtil.findBinding(root)
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// The initial value of -1 already reads as pending, but without this call no rebind would
		// be requested to clear it.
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
			if (dirtyFlags != 0L) return true;
			return false;
		}
	}

	@Override
	public final boolean onFieldChange(int p1, int p2, Object p3) {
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
		// Reports every variable id as handled while storing nothing.
		return true;
	}
}
