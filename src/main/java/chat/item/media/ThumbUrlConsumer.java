/*
 * An RxJava Consumer for a successful load of a received picture: it stores the received string as
 * the message's primaryText, then binds the item through setListeners with its thumbnail URL and
 * mirror flag.
 */
package chat.item.media;

import app.chat.message2.GiftMessage;

import itembinder.BindingViewHolder;

import io.reactivex.functions.Consumer;

public final class ThumbUrlConsumer implements Consumer {
    public final GiftMessage item;
    public final ReceiverPictureItem pictureItem;
    public final BindingViewHolder holder;
    public final boolean mirrored;

    public ThumbUrlConsumer(GiftMessage item, ReceiverPictureItem pictureItem, BindingViewHolder holder, boolean mirrored) {
        this.item = item;
        this.pictureItem = pictureItem;
        this.holder = holder;
        this.mirrored = mirrored;
    }

    @Override
    public final void accept(Object obj) {
        String thumbUrl;
        // A non-String value throws ClassCastException here; a null value passes the cast and is
        // stored as is.
        String s = (String) obj;
        // Stored before setListeners, so the message passed to it already holds the path.
        item.primaryText = s;
        ReceiverPictureItem receiverPictureItem = this.pictureItem;
        BindingViewHolder viewHolder2 = holder;
        // The thumbnail URL, not the received string, is what gets passed to setListeners as the
        // image argument.
        thumbUrl = item.thumbnailUrl;
        receiverPictureItem.setListeners(viewHolder2, item, thumbUrl, mirrored);
    }
}
