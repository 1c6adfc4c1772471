/*
 * Binds a user card layout: eighteen id-mapped views are located once. Twelve of them plus the
 * root go to FlexTagsBinding, and the other six are only type-checked. No variable changes the
 * views, so executeBindings only clears dirtyFlags. invalidateAll sets bit 2 and requests a
 * rebind, and setVariable checks an Integer for id 13 without keeping it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;


public final class UserCardBinding extends FlexTagsBinding
{
    /**
     * The ids take slots 1 to 18 and slot 0 is the root, hence the 19 slots in the call below.
     */
    public static final SparseIntArray idToViewMap;
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 2. executeBindings
     * reads no individual bits, so only zero versus nonzero matters.
     */
    public long dirtyFlags = -1L;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.recycler_view, 1);
        idToViewMap.put(R.id.top_info, 2);
        idToViewMap.put(R.id.tv_name, 3);
        idToViewMap.put(R.id.info_distance, 4);
        idToViewMap.put(R.id.ll_country, 5);
        idToViewMap.put(R.id.iv_location, 6);
        idToViewMap.put(R.id.tv_country, 7);
        idToViewMap.put(R.id.ll_distance, 8);
        idToViewMap.put(R.id.iv_distance, 9);
        idToViewMap.put(R.id.tv_distance, 10);
        idToViewMap.put(R.id.anchor_status, 11);
        idToViewMap.put(R.id.anchor_status_flag, 12);
        idToViewMap.put(R.id.anchor_status_des, 13);
        idToViewMap.put(R.id.iv_friend, 14);
        idToViewMap.put(R.id.flow, 15);
        idToViewMap.put(R.id.bottom_info, 16);
        idToViewMap.put(R.id.tv_about_title, 17);
        idToViewMap.put(R.id.tv_about_me, 18);
    }

    public UserCardBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, UserCardBinding.idToViewMap));
    }

    private UserCardBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        // The arguments follow FlexTagsBinding's constructor, not slot order, so the root from
        // slot 0 comes sixth. Views with the same cast type, such as the several TextViews, can be
        // swapped without a compile error, so each slot must match the base's parameter.
        super(bindingComponent, view, (ConstraintLayout)mapBindings[11], (TextView)mapBindings[13], (View)mapBindings[12],
                (FlexboxLayout)mapBindings[15], (ImageView)mapBindings[14], (ConstraintLayout)mapBindings[0],
                (LinearLayout)mapBindings[8], (RecyclerView)mapBindings[1], (TextView)mapBindings[18],
                (TextView)mapBindings[17], (TextView)mapBindings[7], (TextView)mapBindings[10], (TextView)mapBindings[3]);
        // Views the base binding keeps no field for; cast only to check their types.
        final ConstraintLayout bottomInfo = (ConstraintLayout)mapBindings[16];
        final LinearLayout infoDistance = (LinearLayout)mapBindings[4];
        final ImageView distanceIcon = (ImageView)mapBindings[9];
        final ImageView locationIcon = (ImageView)mapBindings[6];
        final LinearLayout countryRow = (LinearLayout)mapBindings[5];
        final ConstraintLayout topInfo = (ConstraintLayout)mapBindings[2];
        // Clears the tag on the base binding's info layout before the binding registers itself on
        // the root.
        super.infoLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled;
        // Id 13 must be a non-null Integer: null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException. The value is not stored and no rebind is
        // requested. Other ids return false.
        if (13 == variableId) {
            ((Integer)value).intValue();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
