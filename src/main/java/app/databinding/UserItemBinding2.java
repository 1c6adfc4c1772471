/*
 * Binds a ConstraintLayout row of eight id-mapped views plus a TextView in slot 1, and maps one
 * int variable, the gender, onto the background and start drawable of descText. setGender, or
 * setVariable with id 13, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the flags, and when either bit
 * is set it reloads both drawables and applies them.
 */
package app.databinding;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class UserItemBinding2 extends GenderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 9; slot 1 has no id entry here, yet the constructor still reads it
        // as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_close, 2);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_online, 4);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_name, 5);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_country, 6);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_desc, 7);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_video, 8);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.iv_message, 9);
    }

    public UserItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                );
        final androidx.constraintlayout.widget.ConstraintLayout rootBinding = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootBinding.setTag(null);
        // Besides the root, descText is the only view whose tag is cleared, and the only one that
        // executeBindings writes to.
        this.descText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setGender(int gender) {
        // The value is stored before the bit is set, so a rebind that sees 0x1 reads the new
        // gender.
        this.mGender = gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this replaces the all-ones initial value with 0x2;
            // either 0x2 or 0x1 makes executeBindings reload the drawables.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // The cast unboxes an Integer; a null variable throws NullPointerException and any
            // other type throws ClassCastException.
            setGender((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // mid-pass sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int genderValue = mGender;
        // Masks to the two bits that affect gender: 0x1 from setGender and 0x2 from invalidateAll.
        // After invalidateAll, 0x2 & 0x3 is 2, so the drawables are reloaded.
        long genderDirtyFlags = dirtyFlags & 0x3L;
        Drawable ageBackground;
        Drawable genderIcon;
        if (genderDirtyFlags != 0) {
            // gender 2 shows the female look, anything else the male one
            boolean genderEqFemale = genderValue == 2;
            if (genderEqFemale) {
                dirtyFlags |= 0x8L | 0x20L;
            } else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            // Example: gender 2 loads anchor_age_bg, while 0 or 1 loads anchor_age_male_bg.
            ageBackground = AppCompatResources.getDrawable(descText.getContext(),
                    genderEqFemale ? R.drawable.anchor_age_bg : R.drawable.anchor_age_male_bg);
            Context context;
            int iconId;
            // Both branches use descText's context; only the icon differs, ic_female_white for
            // gender 2 and ic_male_white otherwise.
            if (genderEqFemale) {
                context = descText.getContext();
                iconId = R.drawable.ic_female_white;
            } else {
                context = descText.getContext();
                iconId = R.drawable.ic_male_white;
            }
            genderIcon = AppCompatResources.getDrawable(context, iconId);
        } else {
            // These nulls are never applied, because the check below tests the same two bits and
            // fails too.
            ageBackground = null;
            genderIcon = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(descText, ageBackground);
            TextView view = descText;
            if (genderIcon != null) {
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so they
                // are set to its intrinsic size first; without this the icon could have empty
                // bounds.
                genderIcon.setBounds(0, 0, genderIcon.getIntrinsicWidth(), genderIcon.getIntrinsicHeight());
            }
            // replace only the start drawable, keep the others
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            // The array runs start, top, end, bottom, so only index 0 changes.
            view.setCompoundDrawablesRelative(genderIcon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
