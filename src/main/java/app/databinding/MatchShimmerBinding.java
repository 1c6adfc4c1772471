/*
 * Concrete binding that looks up six views and passes the root ConstraintLayout, a MatchIconView,
 * a ShimmerFrameLayout and a TextView to its superclass, then registers itself on the root. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it without writing to any view. The layout's own attributes therefore decide how the
 * views look.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.show.view.MatchIconView;
import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;


public final class MatchShimmerBinding extends ShimmerMatchBinding {
    /**
     * Slots 1 to 5 by view id; slot 0 is not listed and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIndexMap = viewIntArray;
        viewIntArray.put(R.id.sfl, 1);
        android.util.SparseIntArray sparseIntArray = viewIndexMap;
        sparseIntArray.put(R.id.root, 2);
        android.util.SparseIntArray sparseIntArray2 = viewIndexMap;
        sparseIntArray2.put(R.id.iv_match, 3);
        android.util.SparseIntArray sparseIntArray3 = viewIndexMap;
        sparseIntArray3.put(R.id.tv_match, 4);
        android.util.SparseIntArray sparseIntArray4 = viewIndexMap;
        sparseIntArray4.put(R.id.fl_icons, 5);
    }

    public MatchShimmerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: index 0 plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private MatchShimmerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
        // Slot 5 (fl_icons) must be a MatchIconView and slot 1 (sfl) a ShimmerFrameLayout, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout)binds[0], (MatchIconView)binds[5], (ShimmerFrameLayout)binds[1], (TextView)binds[4]);
        this.dirtyFlags = -1;
        ImageView matchIcon = (ImageView) binds[3];
        ConstraintLayout contentRoot = (ConstraintLayout) binds[2];
        this.layout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports any variable as handled without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {

        // Only clears the flag; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Nothing is observed, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
        return false;
    }

}
