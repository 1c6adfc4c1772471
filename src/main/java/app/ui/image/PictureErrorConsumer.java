/*
 * Error handler for an RxJava stream that loads the picture for a received video message. When the
 * load fails, it re-attaches the item's listeners and falls back to showing the message's
 * thumbnail URL in the same image view. All its state comes in through the constructor, so one
 * instance serves one bound row.
 */
package app.ui.image;

import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

import io.reactivex.functions.Consumer;
import app.chat.message2.VideoMessage;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MultiLayerImageBinding2;
import itembinder.BindingViewHolder;

public final class PictureErrorConsumer implements Consumer {
    public final MultiLayerImageBinding2 binding;
    /**
     * Passed unchanged as the third argument of the fallback picture load.
     */
    public final boolean pictureOption;
    public final VideoMessage item;
    public final ReceiverVideoItem owner;
    public final BindingViewHolder holder;

    public PictureErrorConsumer(MultiLayerImageBinding2 multiLayerImageBinding2, VideoMessage videoMessage, ReceiverVideoItem receiverVideoItem, BindingViewHolder viewHolder2, boolean z) {
        this.binding = multiLayerImageBinding2;
        this.owner = receiverVideoItem;
        this.holder = viewHolder2;
        this.pictureOption = z;
        this.item = videoMessage;
    }

    @Override
    public final void accept(Object obj) {
        // The error is only cast and never inspected, so every failure takes the same fallback.
        Throwable th = (Throwable) obj;
        MultiLayerImageBinding2 multiLayerImageBinding2 = this.binding;
        Intrinsics.checkNotNullParameter(multiLayerImageBinding2, "$this_run");
        ReceiverVideoItem receiverVideoItem = this.owner;
        Intrinsics.checkNotNullParameter(receiverVideoItem, "this$0");
        BindingViewHolder viewHolder2 = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
        boolean z = this.pictureOption;
        VideoMessage videoMessage = this.item;
        Intrinsics.checkNotNullParameter(videoMessage, "$item");
        MultiLayerImageView multiLayerImageView = multiLayerImageBinding2.multiLayerImage;
        // Both checks must pass before anything runs, so no load is attempted on a missing view or
        // on a view without a context.
        if (multiLayerImageView != null && multiLayerImageView.getContext() != null) {
            // The listeners are set again before the fallback image load starts.
            receiverVideoItem.setListeners(viewHolder2, videoMessage);
            ImageBindingAdapter.receiverPicture(multiLayerImageView, videoMessage.thumbnailUrl, z, 0);
        }
    }
}
