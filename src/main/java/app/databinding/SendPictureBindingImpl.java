/*
 * Binds a sent picture row. The constructor maps three view slots, and setVariable stores a
 * GiftMessage and sets dirty bit 1. executeBindings hands the message's primaryText and the
 * picture view to ImageBindingAdapter.sendPicture. invalidateAll sets bit 2 instead, and both bits
 * are read and cleared under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.chat.message.TextDetails;
import app.chat.message2.GiftMessage;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;


public final class SendPictureBindingImpl extends SendPictureBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // Only the send state view is found by id, in slot 2. Slot 0, the root FrameLayout, and
        // slot 1, the picture view, come from binding tags.
        sViewsWithIds.put(R.id.send_state, 2);
    }

    public SendPictureBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null,
            sViewsWithIds));
    }

    private SendPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SendStateView) bindings[2], (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView.setTag(null);
        // Registers this binding on the root view so the library can look it up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so changes inside the message do nothing until
        // setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 34 is the id of the bound message variable
        if (34 == variableId) {
            this.viewModel = (GiftMessage) variable;
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        // Other ids are rejected so the caller learns this layout does not use them.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setVariable that arrives after
        // the reset stays pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextDetails viewModel = this.viewModel;
        String viewModelPrimaryText = null;
        // With flags at 2 after construction, 2 & 3 is 2, so the adapter runs even before a
        // message is set and receives null text.
        long viewModelDirtyFlags = dirtyFlags & 3;
        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelPrimaryText = viewModel.primaryText;
            }

            ImageBindingAdapter.sendPicture(this.pictureView, viewModelPrimaryText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }
}
