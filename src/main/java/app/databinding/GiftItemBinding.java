/*
 * Holds the views of a gift item: title, content and badge frames, cover image, price and avatar.
 * It also declares setGiftItem, which each concrete subclass must implement to take a
 * MediaMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.MediaMessage;

public abstract class GiftItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final FrameLayout contentLayout;
    public final FrameLayout badgeLayout;
    public final ImageView coverImage;
    public final TextView priceView;
    public final ImageFilterView avatarView;
    /**
     * The constructor does not assign this, so it starts out null.
     */
    public MediaMessage giftItem;

    public GiftItemBinding(Object object,View view,TextView titleView,FrameLayout contentLayout,FrameLayout badgeLayout,ImageView coverImage,TextView priceView,ImageFilterView avatarView){
        super(view,0,object );
        this.titleView=titleView;
        this.contentLayout=contentLayout;
        this.badgeLayout=badgeLayout;
        this.coverImage=coverImage;
        this.priceView=priceView;
        this.avatarView=avatarView;
    }

    /**
     * Each subclass decides how the item is stored and bound to the views.
     */
    public abstract void setGiftItem(MediaMessage item);
}
