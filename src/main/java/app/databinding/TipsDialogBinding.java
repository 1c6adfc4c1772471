/*
 * Binds a tips dialog layout to one click listener, which executeBindings attaches to the confirm
 * button. setClickListener stores the listener, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2, and either bit makes the next pass reapply the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class TipsDialogBinding extends DialogButtonsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public TipsDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: 0 is the root CardView, 1 comes from a binding tag, and 2 to 4 come from
        // sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private TipsDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // DialogButtonsBinding takes the root view first and the component last, unlike the other
        // bases, and the text views go in as slot 4 then slot 3.
        super(view, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[3], dataBindingComponent);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Same id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // After invalidateAll, flags = 2 and 2 & 3 = 2, so the listener is applied even while it
        // is still null.
        if ((j & 3) != 0) {
            this.confirmButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 40 is accepted; a value that is not a View.OnClickListener fails the cast.
        if (40 == i) {
            z = true;
            setClickListener((View.OnClickListener) obj);
        } else {
            z = false;
        }
        return z;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_tips, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
}
