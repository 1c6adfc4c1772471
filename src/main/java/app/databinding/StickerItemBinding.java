/*
 * Binds a row layout and loads the ShareMessage link into statusIcon through
 * ImageBindingAdapter.loadCategoryIcon. The message arrives as variable id 34: setVariable stores
 * it and sets 0x1, and invalidateAll sets 0x2. executeBindings reloads the image whenever either
 * bit falls in the 0x3 mask. The send_state, sticker_bg and user_avatar views are mapped by id,
 * but no value is bound to them here.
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

import app.chat.message2.ShareMessage;

public final class StickerItemBinding extends SendStatusIconBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.send_state, 2);
        VIEW_IDS.put(R.id.sticker_bg, 3);
        VIEW_IDS.put(R.id.user_avatar, 4);
    }

    public long dirtyFlags = -1L;

    public StickerItemBinding(View root, DataBindingComponent component) {
        // Five slots: 0 is the root, 1 is the image view, and 2 to 4 come from VIEW_IDS.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private StickerItemBinding(View root, DataBindingComponent component, Object[] views) {
        // Arguments follow the base constructor's order: the SendStateView (slot 2), the
        // AppCompatImageView (1), a plain View (3) and the ImageFilterView (4).
        super(component, root, (SendStateView) views[2], (AppCompatImageView) views[1],
                (View) views[3], (ImageFilterView) views[4]);

        ((ConstraintLayout) views[0]).setTag(null);
        this.statusIcon.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only id 34 is accepted. The value is cast to ShareMessage, so another type throws and null
     * clears the message.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (34 == variableId) {
            this.viewModel = (ShareMessage) value;
            synchronized (this) {
                this.dirtyFlags |= 0x01L;
            }
            this.notifyPropertyChanged(34);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String iconUrl = null;
        ShareMessage message;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        message = this.viewModel;
        // Without a message, iconUrl stays null and loadCategoryIcon still receives it, so what is
        // shown then depends on that adapter.
        if ((flags & 0x0000000000000003L) != 0L && message != null) {
            iconUrl = message.link;
        }

        // For example, after setVariable the flags are 0x1 and 1 & 3 = 1, so the icon reloads; a
        // pass with flags 0 skips the load.
        if ((flags & 0x0000000000000003L) != 0L) {
            ImageBindingAdapter.loadCategoryIcon(this.statusIcon, iconUrl);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x02, which lies inside the 0x3 mask, so the icon is loaded
            // on the first pass.
            this.dirtyFlags = 0x02L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
