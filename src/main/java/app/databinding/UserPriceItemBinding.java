/*
 * Binds a user row to a User and a click handler. setVariable stores the user under id 36 with
 * dirty bit 0x1, setClickListener stores the handler under id 40 with bit 0x2, and invalidateAll
 * sets bit 0x4. Each one schedules a rebind. executeBindings applies only what changed: the
 * handler when bit 0x2 or 0x4 is set, and the user's entity id, name and gender background when
 * bit 0x1 or 0x4 is set.
 */
package app.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;


public final class UserPriceItemBinding extends UserInfoBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 5 to 8 are found by id. Slots 0 to 4 are located by binding tag, and the
        // constructor clears those tags.
        viewIds.put(R.id.user_icon, 5);
        viewIds.put(R.id.tv_country, 6);
        viewIds.put(R.id.ll_price, 7);
        viewIds.put(R.id.tv_price, 8);
    }

    public UserPriceItemBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, viewIds));
    }

    // The views are looked up once and then handed to the superclass.
    private UserPriceItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.avatarImage.setTag(null);
        this.phoneText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ageText.setTag(null);
        this.tagText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the rebind-all bit, so both the user mask 0x5 and the listener mask 0x6
            // match it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // A non-User value throws ClassCastException; null is stored and binds null texts and
            // the male background.
            this.user = (User) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (40 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickHandler = clickListener;
        synchronized(this) {
            // Bit 0x2 lets executeBindings update only the listener when the user has not changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits and trigger another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String userEntityID = null;
        int userGender = 0;
        java.lang.String userName = null;
        android.graphics.drawable.Drawable genderTagGetDrawableAgeTextAndroidContextGetContextMGenderTag = null;
        boolean genderTag = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user the texts stay null and the gender stays 0, which selects the
                // male background.
                if (user != null) {
                    // read user.entityID
                    userEntityID = user.getEntityID();
                    // read user.name
                    userName = user.getName();
                    // read user.gender
                    userGender = user.getGender();
                }


                // read (user.gender) == (2)
                genderTag = (userGender) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(genderTag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (user.gender) == (2) ? @drawable/bg_gender_female : @drawable/bg_gender_male
                genderTagGetDrawableAgeTextAndroidContextGetContextMGenderTag = AppCompatResources.getDrawable(ageText.getContext(), genderTag ? R.drawable.bg_gender_female : R.drawable.bg_gender_male);
        }
        // Example: after only setClickListener the flags are 0x2. Then 0x2 & 0x6 is nonzero and
        // the listener is set, while 0x2 & 0x5 is 0 and the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.phoneText, userEntityID);
            // Gender 2 picks bg_gender_female for the age text's background; 1, 0 or any other
            // value picks bg_gender_male.
            ViewBindingAdapter.setBackground(this.ageText, genderTagGetDrawableAgeTextAndroidContextGetContextMGenderTag);
            TextViewBindingAdapter.setText(this.tagText, userName);
        }
    }
}
