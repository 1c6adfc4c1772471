/*
 * Wraps an ExoVideoView in the Player interface. play stores the callback, sets up a zooming,
 * muted player on the URL and registers this view for prepare, completion and error events, which
 * it forwards to that callback. finish unhooks those listeners before releasing the player, so the
 * player's events stop reaching the callback before release. getSnapshot reads the current frame
 * off the video surface through a one-item Rx stream and hands the bitmap, or null on failure, to
 * the snapshot callback.
 */
package com.fenrotor.video.live.chat.module.show.player

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.player.PlayCallback
import app.player.Player
import app.player.SnapshotCallback
import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.Observable
import subscription.SubscribeHelper as StreamSubscriber

class ShowVideoWrapPlayer : ExoVideoView, Player, VideoPlayer.OnCompletionListener,
    VideoPlayer.OnPreparedListener, VideoPlayer.OnErrorListener {
    private var listener: PlayCallback? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun play(url: String?, listener: PlayCallback) {
        this.listener = listener
        // RESIZE_MODE_ZOOM fills the view and crops the video wherever the aspect ratios differ.
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        initPlayer()
        setOnCompletionListener(this)
        setOnPreparedListener(this)
        setOnErrorListener(this)
        prepare(url)
        start()
        setMute(true)
    }

    override fun finish() {
        setOnPreparedListener(null)
        setOnCompletionListener(null)
        setOnErrorListener(null)
        release()
    }

    override fun isStart(): Boolean {
        return isPlaying
    }


    override fun getSnapshot(callback: SnapshotCallback) {
        // The single item only triggers the mapper, and its value is ignored.
        val source = Observable.just("")
        // The cast assumes the surface is a TextureView. If it is not, the map step throws and the
        // capture ends on the error path.
        val mapper = { _: String -> (videoSurfaceView as TextureView).bitmap }
        // A failed capture is reported as a null snapshot
        StreamSubscriber.subscribe(
            ObservableMap(source) { mapper(it) },
            { bitmap -> callback?.onSnapshot(bitmap) },
            { callback?.onSnapshot(null) },
        )
    }

    override fun onCompletion(mp: VideoPlayer) {
        listener?.onError("onCompletion")
    }

    override fun onPrepared(mp: VideoPlayer) {
        listener?.onComplete()
    }

    override fun onError(mp: VideoPlayer, errorMsg: String) {
        listener?.onError(errorMsg)
    }

    companion object {
        /**
         * The mapping step of getSnapshot's capture: the frame read by the mapper.
         */
        @JvmStatic
        fun mapSnapshot(mapper: (Any?) -> Bitmap?, value: Any?): Bitmap? = mapper(value)

        /**
         * The error end of getSnapshot's capture: a failed capture is reported as a null snapshot.
         */
        @JvmStatic
        fun onSnapshotError(callback: SnapshotCallback?, error: Throwable) {
            callback?.onSnapshot(null)
        }
    }
}
