/*
 * Binds a report screen header: a String label, set through setVariable id 57 or setLabel, is
 * written into primaryText. setLabel marks bit 0x1 and schedules a rebind, invalidateAll marks bit
 * 0x2, and executeBindings takes and clears the flags under the lock and applies the label when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ReportHeaderBinding extends ProfileBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six views are found by resource id in slots 2 to 7; the root FrameLayout fills slot 0
        // and a TextView fills slot 1.
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.back, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_anchor_online, 6);
        sViewsWithIds.put(R.id.report, 7);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ReportHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReportHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[6]
            , (ImageFilterView) bindings[4]
            );
        LinearLayout contentLayout = (LinearLayout) bindings[5];
        this.primaryText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // A non-null value that is not a String fails the cast with ClassCastException; other
            // ids return false.
            if (57 == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLabel(String Label) {
        // The label is stored before the flag is set, so the scheduled executeBindings reads the
        // new value. Example: setLabel("Spam") leaves the flags at 0x1 and the next rebind writes
        // Spam into primaryText.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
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
        // Read after the flags are cleared; a setLabel arriving later sets bit 0x1 again and gets
        // its own rebind.
        String label = this.label;
        if ((dirtyFlags & 0x3L) != 0) {
                // The binding adapter is used rather than setText directly, so an unchanged label
                // leaves the view alone.
                TextViewBindingAdapter.setText(this.primaryText, label);
        }
    }
}
