/*
 * Binds a layout with avatar, online indicator, name and country views and attaches itself to the
 * root view. Five view ids are mapped to array slots, and four of those views are handed to
 * ProfileBinding. No view value is ever written, so the only state is the dirty-flag word:
 * invalidateAll sets it to 2 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class AnchorItemBinding2 extends ProfileBinding {
    /**
     * Gives each view id its slot in the array from mapBindings; slot 0 holds the root
     * LinearLayout, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.iv_avatar, 1);
        VIEW_IDS.put(R.id.iv_anchor_online, 2);
        VIEW_IDS.put(R.id.tv_name, 3);
        VIEW_IDS.put(R.id.middle_parent, 4);
        VIEW_IDS.put(R.id.anchor_country, 5);
    }

    public AnchorItemBinding2(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private AnchorItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are taken by slot as country, online indicator, avatar, name (slots 5, 2, 1,
        // 3); slot 4 is mapped but not passed.
        super(bindingComponent, view, (TextView) bindings[5], (ImageView) bindings[2], (ImageFilterView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on its root view so it can be fetched from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGender(int gender) {}

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 13 is accepted; a non-Integer value throws ClassCastException, null
        // throws NullPointerException when unboxed, and any other id returns false.
        if (13 == variableId) {
            // the value is only type-checked, the layout binds nothing to it
            ((Integer) value).intValue();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int rowVisibility, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 2 before requestRebind, so hasPendingBindings stays true
            // until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
