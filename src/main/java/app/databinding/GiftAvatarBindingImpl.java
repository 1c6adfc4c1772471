/*
 * Binds a gift avatar layout to a TranslatableMessage item. setItem stores the item, sets bit 0
 * and requests a rebind; executeBindings then loads the item's receiver into photoView as a
 * circular gift image. invalidateAll sets bit 1 instead, so the image is reloaded even when no new
 * item has arrived. The FrameLayout root is kept in giftContainer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message2.TranslatableMessage;

public final class GiftAvatarBindingImpl extends PhotoItemBinding2  {

    /**
     * Only slots 2 and 3 are found by id; slot 1 has no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_avatar,2);
        sViewsWithIds.put(R.id.bg_gift,3);
    }

    public long dirtyFlags = -1;
    public final FrameLayout giftContainer;

    public GiftAvatarBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent,view,mapBindings(bindingComponent,view,4,null,sViewsWithIds));
    }

    private GiftAvatarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent,view,(View) views[3],
                (AppCompatImageView) views[1],
                (ImageFilterView) views[2]);
        this.photoView.setTag(null);
        this.giftContainer= (FrameLayout) views[0];
        this.giftContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind and setItem uses bit 0; executeBindings checks both
            // bits with the mask 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableID, Object object) {
        boolean variableSet = true;
        // Only id 34 is accepted, and any other id returns false without touching the item. A
        // value that is not a TranslatableMessage throws ClassCastException.
        if (34 == variableID) {
            setItem((TranslatableMessage)object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(TranslatableMessage item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableID, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        synchronized (this) {
            prevFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final String photo;
        TranslatableMessage item = this.item;
        // Example: right after construction prevFlags is 2, and 2 & 3 is nonzero. With no item
        // set, the photo is null, and that null is passed to the loader as is.
        photo = (prevFlags & 0x3L) != 0 && item != null ? item.receiver : null;
        if ((prevFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadGiftCircleImage(this.photoView, photo);
        }
    }

}
