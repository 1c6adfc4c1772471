/*
 * Binds a card layout whose two text views share one click listener, supplied as variable id 40.
 * setVariable stores the listener and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * applies the listener to both texts whenever either bit is present. Slots 0 to 2 hold the card
 * and the two texts, and slots 3 to 6 come from VIEW_IDS.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.garrimex.R;

public final class CardItemBinding extends BaseCardItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The title id comes from the net.garrimex R class; the other three come from the app's R.
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(com.fenrotor.video.live.chat.R.id.desc, 4);
        VIEW_IDS.put(com.fenrotor.video.live.chat.R.id.divider, 5);
        VIEW_IDS.put(com.fenrotor.video.live.chat.R.id.divider1, 6);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces them with 0x02.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(View root, DataBindingComponent component) {
        // Seven slots: 0 to 2 are filled without the map, and 3 to 6 are filled from VIEW_IDS.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private CardItemBinding(View root, DataBindingComponent component, Object[] views) {
        // The dividers (slots 5 and 6) come first, then slots 1, 2, 4 and 3, following the base
        // constructor's parameter order.
        super(root, (View) views[5], (View) views[6], (TextView) views[1], (TextView) views[2],
                (TextView) views[4], (TextView) views[3], component);
        

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((CardView) views[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only id 40 is handled, and its value must be a View.OnClickListener or null. Any other id
     * returns false and leaves the flags untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (40 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x01L;
            }
            this.notifyPropertyChanged(40);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener listener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit. After setVariable the
        // flags are 0x1, and 0x1 & 0x3 = 1, so both texts get the new listener; a null listener
        // removes it.
        if ((flags & 0x0000000000000003L) != 0L) {
            this.primaryText.setOnClickListener(listener);
            this.secondaryText.setOnClickListener(listener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x02 still falls inside the 0x3 mask, so the
            // next pass reapplies the stored listener.
            this.dirtyFlags = 0x02L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
