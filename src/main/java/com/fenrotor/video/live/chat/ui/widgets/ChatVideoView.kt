/*
 * Plays a video file or URL into a TextureView through a MediaPlayer. The player is built only
 * when the view's surface texture becomes available; until then setSource just stores the path.
 * onPrepared does nothing, so playback starts only through start() after preparation. stop(),
 * detaching and a non-looping completion all reset and release the player and its Surface.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.IOException

class ChatVideoView : TextureView, TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    interface PlayListener


    private var playListener: PlayListener? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context!!, attrs, defStyle) {
        surfaceTextureListener = this@ChatVideoView
    }

    fun setPlayListener(playListener: PlayListener?) {
    }

    private var sourcePath: String? = null

    /**
     * Before the surface exists only the path is kept; afterwards the player is reset and prepared
     * again with the new path. Looping is applied to the player only in onSurfaceTextureAvailable.
     */
    fun setSource(path: String?) {
        sourcePath = path
        if (player != null && path != null) {
            try {
                player!!.reset()
                player!!.setDataSource(sourcePath)
                player!!.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var looping = true

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    private var player: MediaPlayer? = null
    private var surface: Surface? = null

    fun start() {
        try {
            if (player != null) {
                if (!player!!.isPlaying) player!!.start()
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    fun pause() {
        try {
            if (player != null) {
                if (player!!.isPlaying) player!!.pause()
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    fun stop() {
        try {
            if (player != null) {
                // Listeners are cleared first so the reset and release below don't call back into
                // this view.
                player!!.setOnCompletionListener(null as MediaPlayer.OnCompletionListener?)
                player!!.setOnPreparedListener(null as MediaPlayer.OnPreparedListener?)
                player!!.setOnErrorListener(null as MediaPlayer.OnErrorListener?)
                player!!.reset()
                player!!.stop()
                release()
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    private fun release() {
        try {
            player!!.release()
            if (surface != null) surface!!.release()
            // Detaching the texture listener keeps a later surface from building a new player.
            surfaceTextureListener = null
            player!!.setOnPreparedListener(null as MediaPlayer.OnPreparedListener?)
            player!!.setOnCompletionListener(null as MediaPlayer.OnCompletionListener?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)
        try {
            player = MediaPlayer()
            player!!.setOnCompletionListener(this)
            player!!.setOnPreparedListener(this)
            player!!.setOnErrorListener(this)
            player!!.setSurface(surface)
            // With no path yet, the player is left idle until setSource prepares it.
            if (sourcePath != null) {
                player!!.setDataSource(sourcePath)
                player!!.setLooping(looping)
                player!!.prepareAsync()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            player!!.reset()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        surfaceTexture.release()
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    override fun onPrepared(mediaPlayer: MediaPlayer) {}
    /**
     * After completion the player is no longer playing, so start() replays it. Otherwise the
     * player is freed and the field cleared, which turns later start() and pause() calls into
     * no-ops.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (looping) {
            start()
        } else {
            try {
                mediaPlayer.reset()
                mediaPlayer.release()
                player = null
                if (surface != null) surface!!.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (player != null) {
                player!!.reset()
                player!!.stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Frees the failing player; returning false leaves the error unhandled in MediaPlayer's sense.
     */
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        try {
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
