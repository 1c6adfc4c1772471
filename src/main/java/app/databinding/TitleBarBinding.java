/*
 * Binds a three-slot layout: a root ConstraintLayout and the views with ids title_left and
 * title_right, handed to BaseTwoTextBinding in that order. Nothing is bound from data. dirtyFlags
 * only marks whether the scheduled pass has run, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class TitleBarBinding extends BaseTwoTextBinding {

	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	/**
	 * Slot 0 is left for the root; each id here maps to the slot that the private constructor
	 * reads.
	 */
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_left, 1);
		sViewsWithIds.put(R.id.title_right, 2);
	}

	public TitleBarBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
	}

	private TitleBarBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// BaseTwoTextBinding:
		//	final TextView first;
		//	final TextView second;
		super(component, view,
				// first
				(TextView) arrayOfObject[1],
				// second
				(TextView) arrayOfObject[2]);

		((ConstraintLayout) arrayOfObject[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the flag to 1 and requests a rebind, so the binding reports pending work until
		// executeBindings runs.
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
	public final boolean onFieldChange(int port1, int port2, Object info) {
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
	public final boolean setVariable(int var, Object obj) {
		// Claims every variable id as handled without storing it.
		return true;
	}
}
