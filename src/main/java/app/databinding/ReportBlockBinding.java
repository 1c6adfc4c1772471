/*
 * Binds a three-slot layout: a root LinearLayout and two text views found by id, which go to
 * TwoTextBinding2 with slot 2 first and slot 1 second. No data is bound, so dirtyFlags only tracks
 * whether the scheduled pass has run; executeBindings clears it and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class ReportBlockBinding extends TwoTextBinding2 {

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_report, 1);
		sViewsWithIds.put(R.id.btn_block, 2);
	}


	public ReportBlockBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
	}

	private ReportBlockBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// TwoTextBinding2:
		//	final TextView firstButton;
		//	final TextView secondButton;
		super(component, view,
				// firstButton
				(TextView) arrayOfObject[2],
				// secondButton
				(TextView) arrayOfObject[1]);

		((LinearLayout) arrayOfObject[0]).setTag(null);
		// Stores this binding on the root so DataBindingUtil.findBinding can return it later.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets dirtyFlags to 1 and schedules a rebind; until that pass runs, hasPendingBindings is
		// true.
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
	public final boolean onFieldChange(int index, int p2, Object obj) {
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
	public final boolean setVariable(int p1, Object data) {
		return true;
	}
}
