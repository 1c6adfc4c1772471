/*
 * Connects audio playback events to a voice row through VoiceItemBinder. onStart sets seen, plays
 * the animation and starts the binder's progress timer. The first time only, it also marks the
 * item selected and sends it through ChatMessageUtils, and ItemChangeConsumer then refreshes the
 * row. onStop and onError clear seen, stop the timer and reset the animation, the progress bar and
 * the bgVoice overlay.
 */
package app.chat.voice

import android.view.View

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity

import app.databinding.RecorderBinding

import itembinder.BindingViewHolder

import app.chat.bootstrap.ChatMessageUtils

import app.chat.message2.SeenMessage

import app.media.PlaybackCallback

import app.rx.ThrowableConsumer

class VoicePlaybackCallback(private val item: SeenMessage?, private val binder: VoiceItemBinder, private val holder: BindingViewHolder<RecorderBinding>) : PlaybackCallback {
    override fun onStop() {
        if (item != null) {
            item.seen = false
        }
        val binding = holder.binding
        binding?.lottiePlayer?.cancelAnimation()
        binding?.lottiePlayer?.setProgress(0f)
        // Stops the binder's timer so that it cannot write progress after the reset below.
        binder.stopProgressTimer(holder)
        if (binding?.messageContent != null) {
            binding.messageContent.setProgress(0)
        }
        binding?.bgVoice?.visibility = View.VISIBLE
    }

    override fun onStart() {
        if (item != null) {
            // With seen set, a rebind of this row during playback resumes its animation and
            // polling.
            item.seen = true
        }
        val binding = holder.binding
        binding?.lottiePlayer?.playAnimation()
        // Mark the message played (selected, persisted by sendMessage) only once
        if (!item!!.selected) {
            item.selected = true
            (holder.itemView.context as BaseVideoChatActivity<*>)
                    .let { ChatMessageUtils.sendMessage(item, it.bindUntilDestroy<Any>(), ItemChangeConsumer(binder, holder), ThrowableConsumer()) }
        }
        // The timer restarts on every start, even when the item was already selected; its first
        // poll comes 500 ms later.
        binder.startProgressTimer(holder)
    }

    override fun onError() {
        if (item != null) {
            item.seen = false
        }
        val binding = holder.binding
        binding?.lottiePlayer?.cancelAnimation()
        binding?.lottiePlayer?.setProgress(0f)

        // The error path stops polling the same way as onStop.
        binder.stopProgressTimer(holder)
        if (binding?.messageContent != null) {
            binding.messageContent.setProgress(0)
        }
        binding?.bgVoice?.visibility = View.VISIBLE
    }
}
