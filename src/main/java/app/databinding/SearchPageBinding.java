/*
 * Binding for the search page, with no variables. The static table maps six view ids to slots 1 to
 * 6, and mapBindings fills a seven-slot array whose slot 0 is the root. The private constructor
 * hands those slots to the superclass and clears tags. It then registers itself on the root and
 * marks itself dirty. After the first executeBindings clears the flag, hasPendingBindings stays
 * false, since no variable or field can set it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

/**
 * Search page: back button, input bar with a clear icon and the result list. No variables.
 */
public final class SearchPageBinding extends MessageInputBinding {

	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static {
		// Maps each view id to its slot in the array from mapBindings; a slot number here must
		// match the index cast below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_image, 1);
		sViewsWithIds.put(R.id.input_layout, 2);
		sViewsWithIds.put(R.id.input_text, 3);
		sViewsWithIds.put(R.id.attach_image, 4);
		sViewsWithIds.put(R.id.hint_text, 5);
		sViewsWithIds.put(R.id.message_list, 6);
	}

	public SearchPageBinding(View view, DataBindingComponent component) {
		// Seven slots: 0 is the root, 1 to 6 its views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
	}

	private SearchPageBinding(DataBindingComponent component, View view, Object[] views) {
		// Slots are passed out of numeric order: back image 1, input layout 2, message list 6,
		// attach image 4, input text 3, hint text 5.
		super(component, view, (ImageView) views[1], (LinearLayout) views[2], (RecyclerView) views[6],
				(ImageView) views[4], (EditText) views[3], (TextView) views[5]);
		((View) views[0]).setTag(null);
		this.inputLayout.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
			// True from construction until the first executeBindings.
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// There are no observed fields, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// Sets the flag to 1 before scheduling, so hasPendingBindings reports true until the
		// rebind runs.
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
