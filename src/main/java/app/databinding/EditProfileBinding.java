/*
 * Binds a layout of seventeen views. The constructor looks them up by slot, hands twelve to
 * UserItemsBinding, type-checks four more and keeps the root FrameLayout. The binding has no
 * variables and observes no fields, so its only state is dirtyFlags. invalidateAll sets that flag
 * in the constructor and requests a rebind, and executeBindings just clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.UserItemView;


public final class EditProfileBinding extends UserItemsBinding {

	/**
	 * Maps each layout view id to its slot in the array that mapBindings returns, with slot 0 left
	 * for the root. Every index must stay below the count of 17 passed in the constructor, so
	 * adding a view means using index 17 and raising that count to 18.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_whole_area, 1);
		sViewsWithIds.put(R.id.status_bar, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.iv_back, 4);
		sViewsWithIds.put(R.id.tv_title, 5);
		sViewsWithIds.put(R.id.ll_avatar, 6);
		sViewsWithIds.put(R.id.iv_real_avatar, 7);
		sViewsWithIds.put(R.id.iv_right, 8);

		sViewsWithIds.put(R.id.tv_nickname, 9);
		sViewsWithIds.put(R.id.tv_gender, 10);
		sViewsWithIds.put(R.id.tv_gender_desc, 11);
		sViewsWithIds.put(R.id.tv_choose_age, 12);
		sViewsWithIds.put(R.id.mask_loading, 13);
		sViewsWithIds.put(R.id.progress2, 14);
		sViewsWithIds.put(R.id.iv_loading_avatar, 15);

		sViewsWithIds.put(R.id.tv_done, 16);
	}

	public final FrameLayout rootLayout;

	public EditProfileBinding(View view, DataBindingComponent component) {
		// Collects the views into a 17-slot array, placing each view listed in sViewsWithIds at
		// its mapped index, before the private constructor casts them.
		this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
	}

	private EditProfileBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// UserItemsBinding:
		//	final ImageView backImage;
		//	final ImageView imageLoading;
		//	final ShapeableImageView imageUser;
		//	final LinearLayout layoutUser;
		//	final ConstraintLayout maskLoading;
		//	final View statusBar;
		//	final UserItemView userItemAge;
		//	final TextView userItemDone;
		//	final UserItemView userItemGender;
		//	final TextView userItemGenderDesc;
		//	final UserItemView userItemNickname;
		//	final TextView userItemTitle;

		super(component, view,
				// backImage
				(ImageView) arrayOfObject[4],
				// imageLoading
				(ImageView) arrayOfObject[15],
				// imageUser
				(ShapeableImageView) arrayOfObject[7],
				// layoutUser
				(LinearLayout) arrayOfObject[6],
				// maskLoading
				(ConstraintLayout) arrayOfObject[13],
				// statusBar
				(View) arrayOfObject[2],
				//userItemAge
				(UserItemView) arrayOfObject[12],
				//userItemDone
				(TextView) arrayOfObject[16],
				//userItemGender
				(UserItemView) arrayOfObject[10],
				//userItemGenderDesc
				(TextView) arrayOfObject[11],
				//userItemNickname
				(UserItemView) arrayOfObject[9],
				//userItemTitle
				(TextView) arrayOfObject[5]);

		// views that are only type-checked here
		LinearLayout wholeArea = (LinearLayout) arrayOfObject[1];
		AppCompatImageView rightImage = (AppCompatImageView) arrayOfObject[8];
		ProgressBar progressBar = (ProgressBar) arrayOfObject[14];
		ConstraintLayout toolBar = (ConstraintLayout) arrayOfObject[3];

		// Slot 0 holds the root view, which has no entry in sViewsWithIds.
		this.rootLayout = (FrameLayout) arrayOfObject[0];
		// Clears the root's tag now that mapBindings has finished locating the views.
		this.rootLayout.setTag(null);

		// Set, link this data binding to the root view;
		//	Extract it by another possibility:
		//		DataBindingUtil.findBinding(root)
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Only clears the flag; nothing in this layout is set from data.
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
	public final boolean onFieldChange(int index, int p2, Object p3) {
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
		return true;
	}
}
