package app.video.scroll

import android.widget.ImageView
import app.chat.message.ChatMessage

/**
 * Playback contract for a video item bound to a ChatMessage, with access to its cover image and a
 * release step.
 */
interface PlayerControls {
    fun play()
    fun pause()
    fun setData(msg: ChatMessage)
    fun getCover(): ImageView?
    fun showLoading()
    fun hideControls()
    val isPlaying: Boolean
    fun release()
}
