package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.friend.FriendAction;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a layout with a CardView and one TextView. It accepts one variable, friendAction,
 * and tracks pending updates as bits in dirtyFlags.
 */
public final class CardTextBinding extends ViewPairBinding  {


    public long dirtyFlags = -1L;

    public CardTextBinding(View root, DataBindingComponent bindingComponent) {
        // The 2 is the size of the views array: the CardView at slot 0 and the TextView at slot 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views are mapped once and handed to the super constructor.
    private CardTextBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, ((TextView) views[1]));
        ((TextView) primaryView).setTag(null);
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2 and clears 0x1. executeBindings treats either bit as a reason to rewrite the
                // text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a bit set at the same moment by setVariable
            // is kept for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 covers both the 0x2 bit from invalidateAll and the 0x1 bit from setVariable. Either way the
        // text is set to null, whatever friendAction holds.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) primaryView, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted. Other ids return false and leave the flags as they are. A value
        // that is not a FriendAction throws ClassCastException at the cast.
        if (26 == variableId) {
            secondaryView = (FriendAction) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
            return true;
        }
        return false;
    }


}
