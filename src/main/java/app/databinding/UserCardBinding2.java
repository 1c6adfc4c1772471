/*
 * Binds a user card with a name text, an avatar, a location icon and a subtitle text, and applies
 * one click listener to three of these views. Slots 1 to 3 come from binding tags in the layout,
 * and only the location icon is listed in the id table, at slot 4. Setting the listener through
 * setVariable id 40 or through setClickListener marks bit 0x1, and invalidateAll sets 0x2.
 * executeBindings attaches the current listener to the name, avatar and subtitle when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserCardBinding2 extends AvatarItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 3 are not listed because mapBindings finds those views through their binding
        // tags; only the untagged icon needs an id entry.
        sparseIntArray.put(R.id.iv_location, 4);
    }

    public UserCardBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings so they can be handed to the super constructor.
    private UserCardBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[3], (RoundedImageView)mapBindings[1], (ImageView)mapBindings[4], (TextView)mapBindings[2]);
        this.mDirtyFlags = -1L;
        // These views carried binding tags, which are cleared once they have been mapped.
        this.nameText.setTag(null);
        this.avatarView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout)mapBindings[0];
        constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;

        switch (i) {
            // Any other id returns false. A value that is not a View.OnClickListener fails the
            // cast.
            case 40:
                this.setClickListener((View.OnClickListener)obj);
                z = true;
                return z;
            default:
                z = false;
                return z;
        }

    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;

        synchronized (this) {
            // Bit 0x1 means the listener changed since the last pass.
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long c2;

        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a listener set during the pass
            // for the next pass.
            c2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClickListener = this.clickListener;

        // 0x3 fires after setClickListener (0x1) or invalidateAll (0x2). For example, a first pass
        // after construction sees 0x2 and attaches whatever listener is stored, possibly null.
        if ((c2 & 0x3L) != 0L) {
            this.nameText.setOnClickListener(onClickListener);
            this.avatarView.setOnClickListener(onClickListener);
            this.subtitleText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the listener to be applied on the next pass even if it was never set.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
