/*
 * Binds a message item whose gift image is loaded from the message's receiver value. setVariable
 * with id 34 routes to setViewModel, which stores the message, sets dirty bit 1, notifies
 * listeners of property 34 and schedules a rebind; invalidateAll sets bit 2 instead.
 * executeBindings snapshots the bits under the lock, and if either bit is present it passes the
 * receiver, or null when no message is set, to ImageBindingAdapter.loadGiftCircleImage on
 * statusIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message2.TranslatableMessage;

public final class GiftItemBinding2 extends SendStatusBinding2 {
    /**
     * Slots 2 to 4 come from these ids; slot 0 is the root and slot 1 is absent here, so
     * mapBindings can fill it only from a layout tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.send_state, 2);
        viewIds.put(R.id.gift_bg, 3);
        viewIds.put(R.id.user_avatar, 4);
    }

    public GiftItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds (0 is the root).
    private GiftItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[3],
                (AppCompatImageView) bindings[1], (SendStateView) bindings[2], (ImageFilterView) bindings[4]);
        rootLayout.setTag(null);
        statusIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (34 == variableId) {
            TranslatableMessage message = (TranslatableMessage) variable;
            this.setViewModel(message);
            handled = true;
        }

        return handled;
    }

    @Override
    public final void setViewModel(TranslatableMessage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(34);
        this.requestRebind();
    }



    @Override
    public final boolean onFieldChange(int id, int field, Object obj) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        TranslatableMessage viewModel;
        synchronized (this) {
            // Copying and zeroing under the lock means a setViewModel call racing with this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        String viewModelReceiver = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; e.g. right after
        // construction the flags are 2, so the image is loaded with a null receiver while
        // viewModel is still null.
        long changed = dirtyFlags & 3L;
        if (changed != 0L && viewModel != null) {
            viewModelReceiver = viewModel.receiver;
        }


        if (changed != 0L) {
            ImageBindingAdapter.loadGiftCircleImage(statusIcon, viewModelReceiver);
        }
    }

    @Override public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }
}
