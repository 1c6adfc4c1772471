/*
 * An RxJava Consumer that receives a resolved path for a received sticker picture. It stores the
 * path as the message's primaryText, re-attaches the item's listeners and loads the message's
 * thumbnail URL, not the path, into the picture view with the mirror flag inverted.
 */
package chat.item.media;

import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

import app.databinding.MultiLayerImageBinding;

import app.chat.message2.StickerMessage;

import itembinder.BindingViewHolder;

import io.reactivex.functions.Consumer;

public final class PictureBindConsumer implements Consumer {
    public final MultiLayerImageBinding binding;
    public final StickerMessage item;
    public final ReceiverGiftPicItem giftPicItem;
    public final BindingViewHolder holder;
    public final boolean mirrored;

    public PictureBindConsumer(MultiLayerImageBinding binding, StickerMessage item, ReceiverGiftPicItem giftPicItem, BindingViewHolder holder, boolean mirrored) {
        this.binding = binding;
        this.item = item;
        this.giftPicItem = giftPicItem;
        this.holder = holder;
        this.mirrored = mirrored;
    }

    @Override
    public final void accept(Object path) {
        MultiLayerImageView receiverPicture = binding.receiverPicture;
        // Skip binding once the view is detached from a context
        if (receiverPicture.getContext() != null) {
            // A value that is not a String throws ClassCastException; the path is stored before
            // setListeners so the listeners see it.
            item.primaryText = (String) path;
            giftPicItem.setListeners(holder, item);
            // Mirror is inverted, the same as the sticker branch of BindingConsumer.
            ImageBindingAdapter.receiverPicture(receiverPicture, item.thumbnailUrl, !mirrored, 0);
        }
    }
}
