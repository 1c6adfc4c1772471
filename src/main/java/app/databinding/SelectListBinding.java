/*
 * Binds a nine-slot layout with two buttons, a recycler view, a progress bar and several
 * containers and text views, all handed to RecyclerPageBinding. Variable id 40 carries a click
 * listener. setVariable stores it, sets dirty bit 1, notifies observers and requests a rebind, and
 * executeBindings attaches it to both buttons. invalidateAll uses bit 2, which passes the same
 * mask, so a full rebind reattaches the stored listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;


public final class SelectListBinding extends RecyclerPageBinding {

	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static
	{
		// The buttons in slots 1 and 2 are absent from this map, so mapBindings finds them through
		// the layout's binding tags. The count of 9 covers indices 0 to 8.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.root, 3);
		sViewsWithIds.put(R.id.layout_top, 4);
		// This id comes from net.garrimex.R, while the rest use the app's R.
		sViewsWithIds.put(net.garrimex.R.id.title, 5);
		sViewsWithIds.put(R.id.select_count, 6);
		sViewsWithIds.put(R.id.orv, 7);
		sViewsWithIds.put(R.id.progress, 8);
	}

	public SelectListBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
	}

	private SelectListBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// RecyclerPageBinding:
		//	final Button firstButton;
		//	final Button secondButton;
		super(component, view,
				//firstButton
				(Button) arrayOfObject[1],
				//secondButton
				(Button) arrayOfObject[2],
				// frameLayout
				(FrameLayout) arrayOfObject[0],
				// linearLayout1
				(ConstraintLayout) arrayOfObject[4],
				// oneRecyclerView
				(OneRecyclerView) arrayOfObject[7],
				// progressBar
				(ProgressBar) arrayOfObject[8],
				// rootView
				(LinearLayout) arrayOfObject[3],
				// selectCount
				(TextView) arrayOfObject[6],
				// title
				(TextView) arrayOfObject[5]);

		// Clears the tags of the three views taken from slots 0 to 2, none of which has an entry
		// in sViewsWithIds.
		firstButton.setTag(null);
		secondButton.setTag(null);
		frameLayout.setTag(null);
		// Set, link this data binding to the root view;
		//	Extract it by another possibility:
		//		DataBindingUtil.findBinding(root)
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long l2;

		synchronized (this) {
			// Snapshots the flags and clears them under the lock, so a listener set during this
			// pass marks a new rebind instead of being lost.
			l2 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		View.OnClickListener clickListener = this.clickListener;

		// Bit 1 or bit 2 triggers this. With flags 3, after invalidateAll and then setVariable(40,
		// ...), each button gets the listener once.
		if ((l2 & 0x3) != 0) {
			super.firstButton.setOnClickListener(clickListener);
			super.secondButton.setOnClickListener(clickListener);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int var, Object data) {
		boolean bool = false;

		// Any id other than 40 leaves all state unchanged and returns false.
		if (40 == var) {
			this.clickListener = (View.OnClickListener) data;

			synchronized (this) {
				this.dirtyFlags |= 1L;
			}

			notifyPropertyChanged(40);
			bool = true;
			requestRebind();
		}

		return bool;
	}
}
