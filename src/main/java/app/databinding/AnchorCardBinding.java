/*
 * Binds a card laid out in a ConstraintLayout with fourteen child views registered by id. The
 * public constructor maps the tree once. The private one passes twelve of those views to the
 * superclass in that class's parameter order, clears the outer layout's tag, stores the binding on
 * the root and marks it dirty. Binding writes to no view: executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class AnchorCardBinding extends ImageFilterBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_avatar, 1);
        sViewsWithIds.put(R.id.anchor_img, 2);
        sViewsWithIds.put(R.id.report, 3);
        sViewsWithIds.put(R.id.place_holder, 4);
        sViewsWithIds.put(R.id.ic_video_call, 5);
        sViewsWithIds.put(R.id.ic_mes, 6);
        sViewsWithIds.put(R.id.anchor_status, 7);
        sViewsWithIds.put(R.id.anchor_status_flag, 8);
        sViewsWithIds.put(R.id.anchor_status_des, 9);
        sViewsWithIds.put(R.id.ll_information, 10);
        sViewsWithIds.put(R.id.anchor_name, 11);
        sViewsWithIds.put(R.id.anchor_age, 12);
        sViewsWithIds.put(R.id.anchor_country, 13);
        sViewsWithIds.put(R.id.location_value, 14);
    }

    public AnchorCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private AnchorCardBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order follows the superclass, not slot order: anchor_age (12), anchor_country
        // (13), anchor_img (2) and so on down to report (3). Slots 1 (cl_avatar) and 10
        // (ll_information) are mapped but handed to nobody.
        super(bindingComponent, root
                , ((TextView) views[12])
                , ((TextView) views[13])
                , ((ImageFilterView) views[2])
                , ((TextView) views[11])
                , ((LinearLayout) views[7])
                , ((TextView) views[9])
                , ((View) views[8])
                , ((ImageView) views[6])
                , ((ImageView) views[5])
                , ((TextView) views[14])
                , ((ImageFilterView) views[4])
                , ((ImageView) views[3]));
        ((ConstraintLayout) views[0])
                .setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
        // later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and the read happens under the same lock that
            // executeBindings takes to clear it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets the single pending bit. It stays set until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every id without storing the value, so callers are told each variable was
     * accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
