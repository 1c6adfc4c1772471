/*
 * Binds a gift-scroll layout with a FrameLayout root. Six id-mapped views go to the base class,
 * and the root is stored in rootFrame. The public constructor maps the view tree into seven slots,
 * and the private one casts and hands them on. No variables or watched fields exist, so the dirty
 * flag is the binding's only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class GiftScrollBinding extends ScrollTagsBinding {
    public long dirtyFlags;
    /**
     * The root from slot 0, which the base constructor does not receive.
     */
    public final FrameLayout rootFrame;
    /**
     * Slots 1 to 6 in the order below; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.tv_to, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
    }
    public GiftScrollBinding(View rootView, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six ids, with no included layouts.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }
    // Takes the views mapped once from the layout
    private GiftScrollBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Passed by slot as 2 (hsv), 6 (iv_gift), 1 (ll_scroll), 3 (ll_text), 4 (tv_from), 5
        // (tv_to). A cast fails with ClassCastException if the layout changes a view's type.
        super(bindingComponent, rootView, (HorizontalScrollView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Replaced by 1 when invalidateAll runs below.
        dirtyFlags = -1L;
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Stores the binding under the library's dataBinding tag key on the root.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted without being stored.
        return true;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written; the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // No fields are observed, so this returns false and requests no rebind.
        return false;
    }
}
