/*
 * Fills three text views from a UserProfile and keeps them updated: one gets a gender-based color
 * and background, one the country name and one the profile name. setVariable with id 56 moves
 * local observer slot 0 to the new profile, and property changes on that profile reach
 * onFieldChange, which sets one dirty bit per property. executeBindings snapshots and clears the
 * bits, then recomputes only the texts whose masks match. invalidateAll sets bit 16, which every
 * mask includes, so all three refresh.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.live.fragment.MatchProgress;
import com.fenrotor.video.live.chat.support.mvvm.utility.TextHelper;
import com.fenrotor.video.live.chat.ui.widgets.circulareveal.widget.RevealFrameLayout;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;


public final class VideoCallBinding extends UserProfileBinding {
	/**
	 * Slots 1 to 3 have no entry here and are filled through the layout's binding tags; the count
	 * of 13 covers indices 0 to 12.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bits are 1 for a replaced profile or property 0, 2 for property 38, 4 for property 13, 8 for
	 * property 9 and 16 for full invalidation. Masks 0x13, 0x15 and 0x19 each add bits 1 and 16 to
	 * the name, styling and country bits.
	 */
	public long mDirtyFlags = -1L;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.iv_avatar, 5);
		sViewsWithIds.put(R.id.video_call_price, 6);
		sViewsWithIds.put(R.id.guide_70, 7);
		sViewsWithIds.put(R.id.guide_80, 8);
		sViewsWithIds.put(R.id.tv_awaiting, 9);
		sViewsWithIds.put(R.id.calling_anim, 10);
		sViewsWithIds.put(R.id.view_hangup, 11);
		sViewsWithIds.put(R.id.view_answer, 12);
	}

	public VideoCallBinding(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
	}

	private VideoCallBinding(DataBindingComponent component, View view, Object[] arrayOfObject) {
		// UserProfileBinding:
		//	final TextView age;
		//	final TextView awaiting;
		//	final TextView country;
		//	final TextView name;
		//	final TextView price;

		super(component, view,
				// age
				(TextView) arrayOfObject[2],
				// awaiting
				(TextView) arrayOfObject[9],
				// country
				(TextView) arrayOfObject[3],
				// name
				(TextView) arrayOfObject[1],
				// price
				(TextView) arrayOfObject[6]);

		// views that are only type-checked here
		MatchProgress callingAnim = (MatchProgress) arrayOfObject[10];
		ConstraintLayout container = (ConstraintLayout) arrayOfObject[4];
		Guideline guide70 = (Guideline) arrayOfObject[7];
		Guideline guide80 = (Guideline) arrayOfObject[8];
		RoundedImageView ivAvatar = (RoundedImageView) arrayOfObject[5];
		LottieAnimationView answer = (LottieAnimationView) arrayOfObject[12];
		ImageView hangup = (ImageView) arrayOfObject[11];

		((RevealFrameLayout) arrayOfObject[0]).setTag(null);
		super.firstText.setTag(null);
		super.thirdText.setTag(null);
		super.fourthText.setTag(null);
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
			l2 = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		UserProfile userProfile = super.userProfile;
		String strName;
		String countryName;
		Drawable agebg;
		int ageColor;

		// When no bit is set, as on a pass with flags 0, every lookup is skipped and the values
		// stay null or 0.
		if ((0x1fL & l2) != 0L) {
			// Reads the name only when bit 1, 2 or 16 is set and the profile is not null;
			// otherwise it stays null.
			strName = (l2 & 0x13L) != 0L && userProfile != null ? userProfile.getName() : null;

			long genderFlags = l2 & 0x15L;
			if (genderFlags != 0L) {
				int bool;
				// A null profile counts as gender 0, so it is treated like any value other than 2.
				if ((userProfile != null ? userProfile.getGender() : 0) == 2) {
					bool = 1;
				} else {
					bool = 0;
				}

				if (genderFlags != 0L) {
					long colorFlags;
					long backgroundFlags;
					if (bool != 0) {
						colorFlags = l2 | 0x40L;
						backgroundFlags = 256L;
					} else {
						colorFlags = l2 | 0x20L;
						backgroundFlags = 128L;
					}
					l2 = colorFlags | backgroundFlags;
				}

				// Gender 2 picks age_color_female and age_bg_female_1dp_stroke; gender 1, gender 0
				// or a null profile picks the _male pair.
				ageColor = ViewDataBinding.getColorFromResource(bool != 0 ? R.color.age_color_female : R.color.age_color_male, super.firstText);

				Context context;
				int backgroundRes;
				if (bool != 0) {
					context = super.firstText.getContext();
					backgroundRes = R.drawable.age_bg_female_1dp_stroke;
				} else {
					context = super.firstText.getContext();
					backgroundRes = R.drawable.age_bg_male_1dp_stroke;
				}

				agebg = AppCompatResources.getDrawable(context, backgroundRes);
			} else {
				agebg = null;
				ageColor = 0;
			}

			if ((l2 & 0x19L) != 0L) {
				// The country lookup runs on bit 1, 8 or 16, and it passes a null code when the
				// profile is null.
				countryName = TextHelper.getCountryName(userProfile != null ? userProfile.getCountryCode() : null);
			} else {
				countryName = null;
			}
		} else {
			countryName = null;
			strName = null;
			ageColor = 0;
			agebg = null;
		}

		// Styling is applied only for bits 1, 4 or 16. After a property-9 change alone the flags
		// are 8, and 8 & 0x15 is 0, so the style is left as it was.
		if ((0x15L & l2) != 0L) {
			ViewBindingAdapter.setBackground(super.firstText, agebg);
			super.firstText.setTextColor(ageColor);
		}

		if ((l2 & 0x19L) != 0L) {
			TextViewBindingAdapter.setText(super.thirdText, countryName);
		}

		// After a property-38 change alone the flags are 2. Only 2 & 0x13 is nonzero, so only the
		// name text is reset.
		if ((l2 & 0x13L) != 0L) {
			TextViewBindingAdapter.setText(super.fourthText, strName);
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
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int index, int p2, Object obj) {

		switch (index) {
			case 0 :
				// Only observer slot 0, the profile, exists; a change from any other slot returns
				// false.
				return onFieldChange_1((UserProfile) obj, p2);
		}

		return false;
	}

	private boolean onFieldChange_1(UserProfile obj, int p2) {
		boolean bool = true;

		// Maps each property id to a dirty bit and returns true, so the library schedules a
		// rebind; an unknown id returns false and changes nothing.
		switch (p2) {
			case 0 :
				synchronized (this) {
					mDirtyFlags |= 1L;
				}
				break;

			case 13 :
				synchronized (this) {
					mDirtyFlags |= 4L;
				}
				break;

			case 9 :
				synchronized (this) {
					mDirtyFlags |= 8L;
				}
				break;

			case 38 :
				synchronized (this) {
					mDirtyFlags |= 2L;
				}
				break;

			default :
				return false;
		}

		return bool;
	}

	@Override
	public final boolean setVariable(int id, Object data) {
		boolean bool = false;

		if (56 == id) {
			UserProfile user = (UserProfile) data;

			var obj = ViewDataBinding.CREATE_PROPERTY_LISTENER;
			// Observer slot 0 tracks the current profile; it is created on first use and reused
			// for later profiles.
			androidx.databinding.WeakListener listener = mLocalFieldObservers[0];

			// A null profile only unregisters the existing listener, so the old profile stops
			// triggering rebinds.
			if (user == null) {
				if (listener != null) {
					listener.unregister();
				}
			} else if (listener == null) {
				if (listener == null) {
					listener = obj.create(this, 0, ViewDataBinding.sReferenceQueue);

					mLocalFieldObservers[0] = listener;
				}
				// Unregistering first detaches the listener from any previous target before it is
				// pointed at the new profile.
				listener.unregister();
				listener.mTarget = user;
				listener.mObservable.addListener(user);
			} else if (listener.mTarget != user) {

				if (listener != null) {
					listener.unregister();
				}
				listener = mLocalFieldObservers[0];
				if (listener == null) {
					listener = obj.create(this, 0, ViewDataBinding.sReferenceQueue);
					mLocalFieldObservers[0] = listener;
				}
				listener.unregister();
				listener.mTarget = user;
				listener.mObservable.addListener(user);
			}

			// This also runs when the same profile is set again, so bit 1 is still set and all
			// three texts refresh through the 0x13, 0x15 and 0x19 masks.
			super.userProfile = user;

			synchronized (this) {
				mDirtyFlags |= 1L;
			}

			notifyPropertyChanged(56);
			bool = true;
			requestRebind();
		}

		return bool;
	}
}
