/*
 * An RxJava Consumer for a failed load of a received picture: it ignores the error and binds the
 * item through setListeners with its thumbnail URL and mirror flag, leaving primaryText unchanged.
 */
package chat.item.media;

import app.chat.message2.GiftMessage;

import itembinder.BindingViewHolder;

import io.reactivex.functions.Consumer;

public final class ThumbErrorConsumer implements Consumer {
    public final GiftMessage item;
    public final ReceiverPictureItem pictureItem;
    public final BindingViewHolder holder;
    public final boolean mirrored;

    public ThumbErrorConsumer(GiftMessage item, ReceiverPictureItem pictureItem, BindingViewHolder holder, boolean mirrored) {
        this.pictureItem = pictureItem;
        this.holder = holder;
        this.item = item;
        this.mirrored = mirrored;
    }

    @Override
    public final void accept(Object obj) {
        String thumbUrl;
        Throwable throwable = (Throwable) obj;
        ReceiverPictureItem receiverPictureItem = this.pictureItem;
        BindingViewHolder viewHolder2 = holder;
        // On load failure the item is bound with its thumbnail
        thumbUrl = item.thumbnailUrl;
        // primaryText is left as it was, so setListeners receives whatever value the message
        // already held, unlike the success path in ThumbUrlConsumer.
        receiverPictureItem.setListeners(viewHolder2, item, thumbUrl, mirrored);
    }
}
