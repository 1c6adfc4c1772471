/*
 * Concrete binding over a twelve-view layout. The static map assigns slots 1 to 11 by view id, and
 * the constructor casts every slot to a widget type, passes four of them to the superclass and
 * registers itself on the root. invalidateAll then marks the binding dirty and schedules a rebind.
 * Because executeBindings only clears that flag, this class writes nothing to the views, and they
 * keep what the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CircleScaleView;
import com.fenrotor.video.live.chat.ui.widgets.GradientAnimImageView;


public final class CircleAnimBinding extends IndexTextBinding {
    /**
     * Maps a view id to its index in the array mapBindings returns; slot 0 is not mapped here, and
     * the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long dirtyFlags;
    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIndexMap = viewIntArray;
        viewIntArray.put(R.id.iv_anim, 1);
        android.util.SparseIntArray sparseIntArray = viewIndexMap;
        sparseIntArray.put(R.id.loading, 2);
        android.util.SparseIntArray sparseIntArray2 = viewIndexMap;
        sparseIntArray2.put(R.id.circle, 3);
        android.util.SparseIntArray sparseIntArray3 = viewIndexMap;
        sparseIntArray3.put(R.id.view_circle, 4);
        android.util.SparseIntArray sparseIntArray4 = viewIndexMap;
        sparseIntArray4.put(R.id.iv_search, 5);
        android.util.SparseIntArray sparseIntArray5 = viewIndexMap;
        sparseIntArray5.put(R.id.tv3, 6);
        android.util.SparseIntArray sparseIntArray6 = viewIndexMap;
        sparseIntArray6.put(net.garrimex.R.id.top, 7);
        android.util.SparseIntArray sparseIntArray7 = viewIndexMap;
        sparseIntArray7.put(R.id.iv, 8);
        android.util.SparseIntArray sparseIntArray8 = viewIndexMap;
        sparseIntArray8.put(R.id.tv1, 9);
        android.util.SparseIntArray sparseIntArray9 = viewIndexMap;
        sparseIntArray9.put(R.id.tv2, 10);
        android.util.SparseIntArray sparseIntArray10 = viewIndexMap;
        sparseIntArray10.put(R.id.tv_ok, 11);
    }

    public CircleAnimBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: index 0 for the root and 1 to 11 from viewIndexMap; an id not found in the
        // inflated tree leaves its slot null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private CircleAnimBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        // Slots 9, 10, 6 and 4 (tv1, tv2, tv3 and view_circle) go to the superclass in that order;
        // each cast throws ClassCastException if the layout puts a different widget type under
        // that id.
        super(bindingComponent, root, (TextView)binds[9], (TextView)binds[10], (TextView)binds[6], (View)binds[4]);
        // Placeholder only; invalidateAll at the end of the constructor overwrites it with 1.
        this.dirtyFlags = -1;
        // The remaining slots are cast into locals, so a layout whose widget types differ fails
        // here at construction rather than later.
        CircleScaleView circle = (CircleScaleView) binds[3];
        ImageView image = (ImageView) binds[8];
        GradientAnimImageView animImage = (GradientAnimImageView) binds[1];
        ImageView searchIcon = (ImageView) binds[5];
        ConstraintLayout loading = (ConstraintLayout) binds[2];
        LinearLayout top = (LinearLayout) binds[7];
        CardView okButton = (CardView) binds[11];
        ((ConstraintLayout) binds[0]).setTag(null);
        // Registering under the dataBinding id lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this because invalidateAll and executeBindings change the flag under the same
        // monitor, possibly from different threads.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        // No observables are watched, so a field change never asks for a rebind.
        return false;
    }

}
