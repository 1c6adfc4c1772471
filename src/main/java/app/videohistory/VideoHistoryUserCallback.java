package app.videohistory;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.module.api.ApiCallback;

/**
 * Receives the user requested for a row, stores it on the item and re-renders the holder if it still
 * shows that item. A failed request leaves the row unrendered.
 */
public final class VideoHistoryUserCallback implements ApiCallback {
    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public VideoHistoryUserCallback(VideoHistoryViewHolder videoHistoryViewHolder, VideoHistoryItem videoHistoryItem) {
        this.holder = videoHistoryViewHolder;
        this.item = videoHistoryItem;
    }

    @Override
    public final void onFail(String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        VideoHistoryItem videoHistoryItem = this.item;
        // The success result must be a User, or this cast throws.
        videoHistoryItem.user = (User) obj;
        if (this.holder.item == videoHistoryItem) {
            this.holder.render(videoHistoryItem);
        }
    }
}
