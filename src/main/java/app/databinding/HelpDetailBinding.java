/*
 * Binds a six-slot layout made of a root FrameLayout, four text views and a ScrollView. Variable
 * id 40 carries a click listener. setClickListener stores it, sets dirty bit 1, notifies observers
 * and requests a rebind, and executeBindings then attaches that one listener to two of the text
 * views. invalidateAll sets bit 2 instead, so a full rebind also reattaches whatever listener is
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;


public final class HelpDetailBinding extends ActionTextBinding {

	/**
	 * Slots 1 and 2 have no entry here, so mapBindings fills them from the views the layout tags
	 * for binding. The count of 6 in the constructor covers indices 0 to 5.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static
	{
		sViewsWithIds = new SparseIntArray();
		// The title id comes from net.garrimex.R, imported here as R. The other ids name the app's R
		// in full.
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.scroller, 4);
		sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.desc, 5);

	}

	public final FrameLayout rootLayout;

	public HelpDetailBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
	}

	private HelpDetailBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// ActionTextBinding:
		//	final TextView firstButton;
		//	final TextView secondButton;
		super(component, view,
				// firstButton
				(TextView) arrayOfObject[2],
				// secondButton
				(TextView) arrayOfObject[1],
				// desc
				(TextView) arrayOfObject[5],
				// title
				(TextView) arrayOfObject[3]);

		// view that is only type-checked here
		ScrollView scroller = (ScrollView) arrayOfObject[4];

		super.firstText.setTag(null);
		super.secondText.setTag(null);

		this.rootLayout = (FrameLayout) arrayOfObject[0];
		this.rootLayout.setTag(null);

		// Set, link this data binding to the root view;
		//	Extract it by another possibility:
		//		DataBindingUtil.findBinding(root)
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long l3;

		synchronized (this) {
			l3 = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		View.OnClickListener clickListener = super.clickListener;

		// Either bit 1 (listener set) or bit 2 (invalidateAll) passes this mask. After
		// invalidateAll the flags are 2, and 2 & 3 is nonzero, so both text views get the
		// listener; a pass with flags 0 leaves them untouched.
		if ((l3 & 0x3) != 0) {
			super.firstText.setOnClickListener(clickListener);
			super.secondText.setOnClickListener(clickListener);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) return true;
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
			mDirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable(int id, Object data) {
		boolean bool = false;

		// Only id 40 is handled, through setClickListener; any other id returns false and changes
		// nothing.
		if (40 == id) {
			setClickListener((View.OnClickListener) data);
			bool = true;
		}

		return bool;
	}

	@Override
	public final void setClickListener(View.OnClickListener listener) {
		super.clickListener = listener;

		// Bit 1 records the new listener; executeBindings reads and clears it under the same lock.
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(40);
		requestRebind();
	}
}
