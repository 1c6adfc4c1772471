/*
 * Binds an integer index, given as variable id 46, to the text colors of four text views in a
 * price item layout. setVariable stores it and marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings takes and clears the flags under the lock, then recomputes and applies all four
 * colors whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;


/**
 * Binding that colors four text views by counter: 0 highlights secondaryText, 1 highlights
 * primaryText and tvMessage, and 2 highlights actionText.
 */
public final class PriceItemBinding extends ConstraintBaseBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are found by resource id in slots 5 to 8; the remaining slots of the
        // nine-slot array are filled by mapBindings from the layout's bound views.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.rectangle, 5);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.oval, 6);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.random_icon, 7);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.price, 8);
    }

    public long mDirtyFlags = -1L;

    public PriceItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        LinearLayout priceLayout = (LinearLayout) bindings[8];
        RoundedImageView randomIcon = (RoundedImageView) bindings[7];
            // Clears the tags of the root and the four colored text views after the superclass has
            // stored them.
            this.primaryText.setTag(null);
        this.layout.setTag(null);
            this.secondaryText.setTag(null);
            this.actionText.setTag(null);
        this.tvMessage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; executeBindings treats it like a changed
                // index and recolors all four views from the current mIndex.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 46 is accepted; any other id returns false and changes nothing.
            if (46 == variableId) {
                this.mIndex = (Integer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Bit 0x1 records that the index changed; the property change is announced for id
                // 46 and requestRebind schedules executeBindings.
                notifyPropertyChanged(46);
                requestRebind();
            }
            else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int counter = mIndex;
        // Bits 0x1 and 0x2 are the only inputs: a new index or a full invalidation both force
        // every color to be recomputed.
        long counterDirtyFlags = dirtyFlags & 0x3L;
        int primaryTextColor = 0;
        int secondaryTextColor;
        int actionTextColor;
        int footerTextColor;
        if (counterDirtyFlags != 0) {
            boolean counterIsTwo = counter == 2;
            boolean counterIsZero = counter == 0;
            boolean counterIsOne = counter == 1;
            // extra flag bits record which branch each color took
            if (counterDirtyFlags != 0) {
                dirtyFlags |= counterIsTwo ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= counterIsZero ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= counterIsOne ? (0x20L | 0x200L) : (0x10L | 0x100L);
            }
            // For example, counter 2 makes actionText white and the other three black_alpha_80.
            // Counter 1 makes primaryText and tvMessage white, secondaryText black_alpha_80 and
            // actionText random_normal_color.
            actionTextColor = counterIsTwo ? ViewDataBinding.getColorFromResource(R.color.white, actionText)
                    : ViewDataBinding.getColorFromResource(R.color.random_normal_color, actionText);
            // Counter 0 is the only value that turns secondaryText white. Traced for 0:
            // secondaryText white, actionText random_normal_color, primaryText and tvMessage
            // black_alpha_80; for a value such as 3 the three non-action views are black_alpha_80
            // and actionText is random_normal_color.
            secondaryTextColor = counterIsZero ? ViewDataBinding.getColorFromResource(R.color.white, secondaryText)
                    : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, secondaryText);
            // primaryText and tvMessage use the same test, so they always get the same color:
            // white for 1, black_alpha_80 otherwise.
            primaryTextColor = counterIsOne ? ViewDataBinding.getColorFromResource(R.color.white, primaryText)
                    : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, primaryText);
            footerTextColor = counterIsOne ? ViewDataBinding.getColorFromResource(R.color.white, tvMessage)
                    : ViewDataBinding.getColorFromResource(R.color.black_alpha_80, tvMessage);
        } else {
            // These zeros only satisfy definite assignment: this branch runs when neither bit 0x1
            // nor 0x2 is set, and then the guard below skips every setTextColor call.
            footerTextColor = 0;
            actionTextColor = 0;
            secondaryTextColor = 0;
        }
        // Same 0x3 mask as the color branch, so colors are written only when they were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryText.setTextColor(primaryTextColor);
            this.secondaryText.setTextColor(secondaryTextColor);
            this.actionText.setTextColor(actionTextColor);
            this.tvMessage.setTextColor(footerTextColor);
        }
    }
}
