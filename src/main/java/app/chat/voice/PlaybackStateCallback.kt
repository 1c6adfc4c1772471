/*
 * Reacts to audio playback events for a voice-message row. On start it plays the animation and has
 * the presenter begin progress updates. On stop or error it clears the item's seen flag, resets
 * the animation and progress bar, disposes the holder's subscription and shows the background
 * again, with identical steps for both.
 */
package app.chat.voice

import android.view.View

import app.databinding.VoiceMessageBinding

import itembinder.BindingViewHolder

import app.chat.message2.SeenMessage

import app.media.PlaybackCallback

class PlaybackStateCallback(private val holder: BindingViewHolder<VoiceMessageBinding>, private val presenter: SendVoiceItemDelegate, private val item: SeenMessage?) : PlaybackCallback {
    override fun onStop() {
        if (item != null) {
            item.seen = false
        }

        val binding = holder.binding
        binding?.lottiePlayer?.cancelAnimation()
        binding?.lottiePlayer?.setProgress(0f)
        // Disposing the holder's subscription ends its timed work before the progress bar is
        // zeroed.
        if (holder.disposable != null) {
            holder.disposable!!.dispose()
        }
        if (binding?.messageContent != null) {
            binding.messageContent.setProgress(0)
        }
        binding?.background?.visibility = View.VISIBLE
    }

    override fun onStart() {
        val binding = holder.binding
        if (holder != null && binding != null) {
            binding.lottiePlayer?.playAnimation()
        }
        // This call is made even when the binding is null, because the presenter receives the
        // holder itself.
        presenter.startPlaybackProgress(holder)
    }

    override fun onError() {
        if (item != null) {
            item.seen = false
        }
        val binding = holder.binding
        binding?.lottiePlayer?.cancelAnimation()
        binding?.lottiePlayer?.setProgress(0f)
        if (holder.disposable != null) {
            holder.disposable!!.dispose()
        }
        if (binding?.messageContent != null) {
            binding.messageContent.setProgress(0)
        }
        binding?.background?.visibility = View.VISIBLE
    }
}
