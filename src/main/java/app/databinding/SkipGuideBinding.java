/*
 * Binds an inflated view tree to the fields of RecyclerPanelBinding and keeps its one variable in
 * sync through dirty flags. Construction maps nine views with ids into slots and casts them into
 * the parent's fields. It then tags the root with this binding and marks everything dirty.
 * setVariable and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears those bits under the lock, and applies the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Language preference page: a list of languages, a request button and a skip link. The only
 * variable is the click listener (id 40), which the button and the skip link share.
 */
public final class SkipGuideBinding extends RecyclerPanelBinding {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills; the root takes slot 0 and
	 * is not listed here.
	 */
	public static final SparseIntArray sViewsWithIds;
	public View.OnClickListener clickListener;
	/**
	 * Overwritten with 2 by invalidateAll in the constructor, so the first pass sees only the
	 * invalidate bit.
	 */
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider, 1);
		sViewsWithIds.put(R.id.orv, 2);
		sViewsWithIds.put(R.id.progress, 3);
		sViewsWithIds.put(R.id.btn_request, 4);
		sViewsWithIds.put(R.id.view_skip, 5);
		sViewsWithIds.put(R.id.tv_title, 6);
		sViewsWithIds.put(R.id.view_empty, 7);
		sViewsWithIds.put(R.id.tv_empty, 8);
		sViewsWithIds.put(R.id.view_line, 9);
	}

	public SkipGuideBinding(View view, DataBindingComponent component) {
		// Ten slots: 0 is the root; 4 (btn_request) and 5 (view_skip) carry the bound listener.
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
	}

	private SkipGuideBinding(DataBindingComponent component, View view, Object[] views) {
		super(component, view, (Button) views[4], (FrameLayout) views[7], (OneRecyclerView) views[2],
				(ProgressBar) views[3], (ConstraintLayout) views[0], (TextView) views[6],
				(TextView) views[5], (View) views[1], (TextView) views[8], (View) views[9]);
		// Clears the layout tags these views carried, which mapBindings used to find them.
		this.actionButton.setTag(null);
		this.panelLayout.setTag(null);
		this.subtitleText.setTag(null);
		// Lets the data binding library find this binding again from the root view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long flags;
		// Reading and clearing under the lock means a setVariable during this pass sets fresh bits
		// and schedules its own rebind instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		View.OnClickListener listener = this.clickListener;
		// Bit 1 is a new listener, bit 2 invalidateAll.
		if ((flags & 0x3L) != 0) {
			this.actionButton.setOnClickListener(listener);
			this.subtitleText.setOnClickListener(listener);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags: bit 2 alone already makes executeBindings
			// reapply the listener.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only id 40 is handled; setVariable(7, x), for example, returns false and changes
		// nothing.
		if (40 == variableId) {
			this.clickListener = (View.OnClickListener) variable;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(40);
			requestRebind();
			return true;
		}
		return false;
	}
}
