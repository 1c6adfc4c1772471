/*
 * Declares the callbacks a player uses for readiness, error messages and completion, each passing
 * itself.
 */
package com.fenrotor.video.live.chat.ui.widgets.video;

public interface VideoPlayer {

    interface OnPreparedListener {
        void onPrepared(VideoPlayer player);
    }

    interface OnErrorListener {
        void onError(VideoPlayer player, String message);
    }

    interface OnCompletionListener {
        void onCompletion(VideoPlayer player);
    }

}
