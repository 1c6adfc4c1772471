/*
 * Binds the discount offer dialog layout. Its fourteen ids fill slots 1 to 14 of a fifteen-slot
 * array, and slot 0 holds the root. Eleven of those views go to OverlayBinding in its argument
 * order. The binding registers itself on the root view and keeps one dirty flag, which
 * invalidateAll sets and executeBindings clears without writing to any view.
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

public final class DiscountDialogBinding extends OverlayBinding  {

    /**
     * Each id's slot decides where its view lands. For example, iv_close is slot 1 and becomes the
     * fifth view argument, cast to ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.content_parent, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.bg_image, 4);
        sViewsWithIds.put(R.id.ic_discount, 5);
        sViewsWithIds.put(R.id.count_down_title, 6);
        sViewsWithIds.put(R.id.end_time_parent, 7);
        sViewsWithIds.put(R.id.end_in, 8);
        sViewsWithIds.put(R.id.tv_minute, 9);
        sViewsWithIds.put(R.id.tv_second, 10);
        sViewsWithIds.put(R.id.layout_buy, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_coins, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
    }

    public long dirtyFlags = -1L;

    public DiscountDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Fifteen covers the root at slot 0 plus the fourteen ids at slots 1 to 14.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DiscountDialogBinding(View _root,
            DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed in this order: content_parent, countdown title, end_in, discount icon,
        // close icon, buy layout, then tv_add, tv_coins, tv_minute, tv_price and tv_second.
        super(bindingComponent, _root, (ConstraintLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[10]
        );
        // These views have ids but are not kept as fields
        ImageView backgroundImage = (ImageView) bindings[4];
        ConstraintLayout endTimeParent = (ConstraintLayout) bindings[7];
        ConstraintLayout contentFrame = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; resetting the flag is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
