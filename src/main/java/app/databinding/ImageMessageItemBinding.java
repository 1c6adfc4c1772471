/*
 * Binds an image message row to a text value and a message item, loading a circular avatar and a
 * picture thumbnail through ImageBindingAdapter. setText and the item branch of setVariable each
 * store a value, set one dirty bit under the lock and request a rebind. executeBindings takes the
 * bits and reloads only the images they gate, and invalidateAll sets a full bit that reloads both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.TextDetails;
import app.chat.message2.VideoMessage;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ImageMessageItemBinding extends ChatImageItemBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Root view from slot 0, kept by this class itself.
     */
    public final FrameLayout frameLayout;

    /**
     * Bit 1 marks mText, bit 2 marks mItem and bit 4 a full rebind; guarded by synchronized
     * (this).
     */
    public long dirtyFlags;

    public ImageMessageItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: 0 is the root, 1 and 2 come from binding tags, and 3 to 5 from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageMessageItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[4], (SendStateView) bindings[3], (MultiLayerImageView) bindings[1], (RoundedImageView) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.avatar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setText(String content) {
        // This string is what loadCircleImage later receives as the avatar source.
        this.mText = content;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing in one locked step keeps a setter call made during binding for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        String text = this.mText;
        TextDetails item = this.mItem;
        // Mask 5 gates the avatar and mask 6 gates the thumbnail. For example, after only
        // setText, flags = 1, so only the avatar reloads.
        long avatarDirty = 5 & flags;
        long thumbnailDirty = 6 & flags;
        String thumbnailUrl;
        // With the thumbnail bit set but no item, null is still passed to sendPicture rather than
        // skipping the call.
        if (thumbnailDirty != 0 && item != null) {
            thumbnailUrl = item.thumbnailUrl;
        } else {
            thumbnailUrl = null;
        }
        if (thumbnailDirty != 0) {
            ImageBindingAdapter.sendPicture(this.imageView, thumbnailUrl);
        }
        if (avatarDirty != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, text);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (19 == variableId) {
            handled = true;
            setText((String) value);
        } else if (33 != variableId) {
            // Unknown ids return false so the caller knows the variable is not handled here.
            handled = false;
        } else {
            // The value is cast to VideoMessage before it is stored, so any other type throws
            // ClassCastException; executeBindings reads its thumbnailUrl.
            this.mItem = (VideoMessage) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(33);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }
}
