/*
 * An RxJava Consumer that binds a received media item into a multi-layer image view, with the
 * constructor overload fixing the kind. Kind 0, for a sticker picture, takes a Throwable: it
 * re-attaches the item's listeners and shows the sticker's thumbnail URL with the mirror flag
 * inverted. Kind 1, for a video, takes a String path: it stores it as the message's primaryText,
 * attaches listeners and shows that path with the mirror flag as given. Both kinds skip all work
 * when the image view has no context.
 */
package chat.item.media;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

import app.databinding.MultiLayerImageBinding;
import app.databinding.MultiLayerImageBinding2;

import app.chat.message2.StickerMessage;
import app.chat.message2.VideoMessage;

import app.ui.image.ReceiverVideoItem;

import itembinder.BindingViewHolder;

import io.reactivex.functions.Consumer;

public final class BindingConsumer implements Consumer {
    public final int kind;
    public final ViewDataBinding binding;
    /**
     * arg2 and arg4 swap roles by kind: for kind 1 arg2 is the VideoMessage and arg4 the
     * ReceiverVideoItem, for kind 0 arg2 is the ReceiverGiftPicItem and arg4 the StickerMessage.
     */
    public final Object arg2;
    public final BindingViewHolder holder;
    public final Object arg4;
    public final boolean mirrored;

    public BindingConsumer(MultiLayerImageBinding2 multiLayerImageBinding, VideoMessage videoMessage, ReceiverVideoItem receiverVideoItem, BindingViewHolder viewHolder2, boolean mirrored) {
        this.kind = 1;
        this.binding = multiLayerImageBinding;
        this.arg2 = videoMessage;
        this.arg4 = receiverVideoItem;
        this.holder = viewHolder2;
        this.mirrored = mirrored;
    }

    public BindingConsumer(MultiLayerImageBinding multiLayerImageBinding, StickerMessage stickerMessage, ReceiverGiftPicItem receiverGiftPicItem, BindingViewHolder viewHolder2, boolean mirrored) {
        this.kind = 0;
        this.binding = multiLayerImageBinding;
        this.arg2 = receiverGiftPicItem;
        this.holder = viewHolder2;
        this.arg4 = stickerMessage;
        this.mirrored = mirrored;
    }

    @Override
    public final void accept(Object obj) {
        final int kind = this.kind;
        boolean mirrored = this.mirrored;
        BindingViewHolder holder = this.holder;
        Object arg4 = this.arg4;
        Object arg2 = this.arg2;
        ViewDataBinding viewDataBinding = this.binding;
        // Kind 0 receives a load error, the other kind a resolved image path
        switch (kind) {
            case 0:
                MultiLayerImageBinding pictureBinding = (MultiLayerImageBinding) viewDataBinding;
                ReceiverGiftPicItem giftPicItem = (ReceiverGiftPicItem) arg2;
                StickerMessage stickerMessage = (StickerMessage) arg4;
                Throwable throwable = (Throwable) obj;
                MultiLayerImageView receiverPicture = pictureBinding.receiverPicture;
                if (receiverPicture.getContext() != null) {
                    giftPicItem.setListeners(holder, stickerMessage);
                    // The mirror flag is inverted here, the opposite of the video branch, and the
                    // thumbnail URL is shown rather than anything received.
                    ImageBindingAdapter.receiverPicture(receiverPicture, stickerMessage.thumbnailUrl, !mirrored, 0);
                }
                return;

            default:
                MultiLayerImageBinding2 videoBinding = (MultiLayerImageBinding2) viewDataBinding;
                VideoMessage videoMessage = (VideoMessage) arg2;
                ReceiverVideoItem videoItem = (ReceiverVideoItem) arg4;
                String url = (String) obj;
                MultiLayerImageView multiLayerImageView = videoBinding.multiLayerImage;
                // Unlike kind 0, the view itself is null-checked before its context is read.
                if (multiLayerImageView != null && multiLayerImageView.getContext() != null) {
                    // The path is stored before setListeners, so the listeners see the message
                    // with the new primary text.
                    videoMessage.primaryText = url;
                    videoItem.setListeners(holder, videoMessage);
                    ImageBindingAdapter.receiverPicture(multiLayerImageView, url, mirrored, 0);
                }
                return;
        }
    }
}
