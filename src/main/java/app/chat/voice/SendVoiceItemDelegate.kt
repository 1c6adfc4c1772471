/*
 * Binds rows for sent voice messages and, while audio plays, polls the chat manager's thread
 * helper to draw a percentage progress bar. The row's seen flag picks one of two looks: idle, with
 * the animation stopped and the background shown, or playing, which also starts the polling timer.
 * The timer is kept in the holder's disposable. Bind, startPlaybackProgress and the recycle and
 * detach callbacks each dispose it first, so a reused row never keeps a timer from an earlier
 * item.
 */
package app.chat.voice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.R
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.SeenMessage
import chat.item.media.ActionClickListener
import itembinder.BindingViewHolder
import app.databinding.VoiceMessageBinding
import app.ui.longclick.ItemLongClickListener
import app.chat.bootstrap.ChatManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SendVoiceItemDelegate(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<SeenMessage, VoiceMessageBinding>(fragment) {

    override fun bind(holder: BindingViewHolder<VoiceMessageBinding>, item: SeenMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        binding?.sendState?.updateMessageState(item, listener)
        // Holders are reused for other items, so the previous item's timer is stopped before this
        // item is bound.
        holder.disposable?.dispose()
        if (!item.seen) {
            binding?.lottiePlayer?.cancelAnimation()
            binding?.lottiePlayer?.setProgress(0.0f)
        } else {
            binding?.lottiePlayer?.playAnimation()
            startPlaybackProgress(holder)
        }
        binding?.messageContent?.setOnLongClickListener(ItemLongClickListener(this, item, 1))
        binding?.messageContent?.setOnClickListener(ActionClickListener(1, item, holder, this))
        if (binding != null) {
            binding.avatar?.visibility = View.GONE
            binding.messageContent.setProgress(0)
            binding.background.visibility = if (item.seen) View.GONE else View.VISIBLE
            // Shows seenAt divided by 1000 followed by two apostrophes; an integer 15000 displays
            // as 15''.
            binding.sendText.text = "${item.seenAt / 1000}''"
        }
    }

    override val itemViewType: Int get() = 0x22
    override val layoutId: Int get() = R.layout.chat_item_send_voice

    override fun onViewRecycled(holder: BindingViewHolder<VoiceMessageBinding>) {
        val voiceHolder = holder as BindingViewHolder<*>
        // Stops polling so a recycled holder's view is not updated for an old item.
        voiceHolder.disposable?.dispose()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<VoiceMessageBinding>) {
        val voiceHolder = holder as BindingViewHolder<*>
        // Only the timer stops here; the animation and progress bar keep whatever state they had.
        voiceHolder.disposable?.dispose()
    }

    fun startPlaybackProgress(holder: BindingViewHolder<VoiceMessageBinding>) {
        // Disposing first keeps at most one timer per holder, even if this is called twice.
        holder.disposable?.dispose()
        holder.binding?.background?.visibility = View.GONE
        // Polls the playback position every 500 ms and mirrors it in the progress layout
        holder.disposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Once the thread helper stops playing, the timer disposes itself and the row returns
            // to the idle look that bind uses for unseen items.
            if (!ChatManager.getInstance().threadHelper.isPlaying) {
                holder.disposable?.dispose()
                val binding = holder.binding
                binding?.messageContent?.setProgress(0)
                binding?.background?.visibility = View.VISIBLE
                binding?.lottiePlayer?.cancelAnimation()
                binding?.lottiePlayer?.setProgress(0.0f)
            } else {
                val duration = ChatManager.getInstance().threadHelper.duration
                val helper = ChatManager.getInstance().threadHelper
                val currentPosition = if (helper.player?.isPlaying == true) {
                    helper.player.currentPosition.toLong()
                } else 0L
                // Example: a position of 12000 and a duration of 48000 give 1200000 / 48000 = 25.
                // A zero duration gives 0. A position past the end, such as 50000, gives 104,
                // which is clamped to 100 below.
                val percent = if (duration != 0L) ((currentPosition * 100) / duration).toInt() else 0
                val progress = minOf(100, percent)
                holder.binding?.messageContent?.setProgress(progress)
            }
        }, ErrorResetHandler(holder), Functions.EMPTY_ACTION)
    }

    /**
     * This is the error callback. After an error the stream ends, so polling stops and the row
     * shows zero progress with its background again; the animation is not cancelled here.
     */
    class ErrorResetHandler(private val holder: BindingViewHolder<VoiceMessageBinding>) : Consumer<Throwable> {
        override fun accept(thr: Throwable) {
            holder.binding?.messageContent?.setProgress(0)
            holder.binding?.background?.visibility = View.VISIBLE
        }
    }
}
