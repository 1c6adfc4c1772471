/*
 * A click listener for a sent picture that forwards the click as a long-click on its GiftMessage
 * to the picture item's OnItemActionListener, passing the row's item view.
 */
package chat.item.media;

import android.view.View;

import app.chat.image.OnItemActionListener;

import app.chat.message2.GiftMessage;

import itembinder.BindingViewHolder;

public final class ItemClickAction implements View.OnClickListener {
    public final SendPictureItem pictureItem;
    public final GiftMessage item;
    public final BindingViewHolder holder;

    public ItemClickAction(SendPictureItem pictureItem, GiftMessage item, BindingViewHolder holder) {
        this.pictureItem = pictureItem;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SendPictureItem owner = this.pictureItem;
        GiftMessage giftMessage = this.item;
        BindingViewHolder viewHolder = this.holder;
        OnItemActionListener listener = owner.listener;
        // The holder is not set as the view's tag here, unlike the received-item listeners; with
        // no listener attached the click does nothing.
        if (listener != null) {
            listener.onItemLongClick(giftMessage, viewHolder.itemView);
        }
    }
}
