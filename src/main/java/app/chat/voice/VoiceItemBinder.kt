/*
 * Binds received voice messages into chat rows and runs a progress bar for each row. bind restores
 * the row's animation and timer from the item's seen flag. It then downloads the audio URL to a
 * local .amr file through FileDownloadMapper, in a subscription tied to the activity's destroy
 * lifecycle, and ItemBindConsumer receives the result. startProgressTimer keeps a 500 ms polling
 * subscription in holder.disposable, and stopProgressTimer disposes it. The stop call runs on
 * detach, on recycle, on each bind and before each new timer, so a holder holds one live timer.
 * The playback callbacks in this package call both timer methods.
 */
package app.chat.voice

import android.view.View

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

import java.io.File
import java.util.concurrent.TimeUnit

import media.cache.TextureUtil

import io.reactivex.internal.operators.observable.ObservableMap

import app.chat.adapter.BaseMessageViewHolder

import app.chat.bootstrap.ChatManager

import app.chat.files.FileDownloadMapper

import itembinder.BindingViewHolder

import app.chat.message2.ActionConsumer
import app.chat.message2.SeenMessage

import app.databinding.RecorderBinding

import io.reactivex.internal.functions.Functions

import io.reactivex.Observable

import app.error.ErrorLogConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.util.file.FileUtils

class VoiceItemBinder(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<SeenMessage, RecorderBinding>(fragment) {
    /**
     * Stops the timer so it does not keep updating a row that is off screen.
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder<RecorderBinding>) {
        stopProgressTimer(holder)
    }

    /**
     * A recycled holder is rebound to another message, so its old timer must not keep writing
     * progress into it.
     */
    override fun onViewRecycled(holder: BindingViewHolder<RecorderBinding>) {
        stopProgressTimer(holder)
    }

    override val layoutId: Int
        get() = R.layout.chat_item_receiver_voice

    override val itemViewType: Int
        get() = 34

    override fun bind(holder: BindingViewHolder<RecorderBinding>, item: SeenMessage) {
        super.bind(holder, item)
        val context = holder.itemView.context as BaseVideoChatActivity<*>
        // Disposes any timer left from the holder's previous item before deciding whether to start
        // a new one.
        stopProgressTimer(holder)
        // VoicePlaybackCallback sets seen on start and clears it on stop or error. A rebound row
        // whose message is playing therefore resumes its animation and polling.
        if (!item.seen) {
            val binding = holder.binding
            binding?.lottiePlayer?.cancelAnimation()
            binding?.lottiePlayer?.setProgress(0f)
        } else {
            val binding = holder.binding
            binding?.lottiePlayer?.playAnimation()
            startProgressTimer(holder)
        }
        val url = item.secondaryText
        val messageHelper = ChatManager.getInstance().getMessageHelper()
        // The same URL always maps to the same file name, the MD5 of the URL plus .amr, inside the
        // helper's fileName directory.
        val localPath = messageHelper.fileName + File.separator + FileUtils.md5(url) + ".amr"
        val observable = Observable.just(url)
        TextureUtil.subscribeWithDefaults(ObservableMap(observable, FileDownloadMapper(messageHelper, localPath, url)), context.bindUntilDestroy<Any>(), ItemBindConsumer(item, this, holder), ErrorLogConsumer(0))
        val binding = holder.binding
        if (binding != null) {
            hideView(binding.userAvatar)
            binding.messageContent.setProgress(0)
            // The bgVoice overlay is hidden while playing and shown otherwise, matching
            // startProgressTimer and the stop paths.
            binding.bgVoice.visibility = if (item.seen) View.GONE else View.VISIBLE
            // Integer division truncates, so a seenAt of 12500 is shown as 12''.
            binding.sendText.text = (item.seenAt / 1000).toString() + "\'\'"
        }
    }

    fun startProgressTimer(holder: BindingViewHolder<RecorderBinding>) {
        // Disposes any earlier timer first, so two timers cannot both write to this row.
        stopProgressTimer(holder)
        val binding = holder.binding
        binding?.bgVoice?.visibility = View.GONE
        // Polls the playback position every 500 ms to update the progress bar
        holder.disposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActionConsumer({ aLong: Any? ->
                    if (!ChatManager.getInstance().getThreadHelper().isPlaying) {
                        // Playback has ended, so this timer cancels itself and puts the row back
                        // to its idle look.
                        stopProgressTimer(holder)
                        val b = holder.binding
                        if (b != null) {
                            if (b.messageContent != null) {
                                b.messageContent.setProgress(0)
                            }
                            holder.binding?.bgVoice?.visibility = View.VISIBLE
                            holder.binding?.lottiePlayer?.cancelAnimation()
                            holder.binding?.lottiePlayer?.progress = 0f
                        }
                    } else {
                        var progress = 0
                        val duration = ChatManager.getInstance().getThreadHelper().duration
                        val helper = ChatManager.getInstance().getThreadHelper()
                        var position: Long = 0
                        val player = helper.player
                        // The position is read only while the player reports playing; otherwise it
                        // stays 0.
                        if (player != null && player.isPlaying) {
                            position = helper.player.currentPosition.toLong()
                        }
                        // A zero duration would divide by zero, so progress stays 0 in that case.
                        if (duration != 0L) {
                            // For example, position 3000 with duration 12000 gives 3000 * 100 /
                            // 12000 = 25.
                            progress = (position * 100 / duration).toInt()
                        }
                        // Clamps the value so that a position past the duration still shows at
                        // most 100.
                        progress = Math.min(100, progress)
                        holder.binding?.messageContent?.setProgress(progress)
                    }
                    Unit
                }, 1), ApiCallbackAdapter({ t ->
                    holder.binding?.messageContent?.setProgress(0)
                    // If the timer fails, the bar resets and the overlay returns.
                    holder.binding?.bgVoice?.setVisibility(View.VISIBLE)
                }, 5), Functions.EMPTY_ACTION)
    }

    /**
     * A null holder or an absent subscription does nothing.
     */
    fun stopProgressTimer(holder: BindingViewHolder<RecorderBinding>?) {
        if (holder != null) {
            if (holder.disposable != null) {
                holder.disposable!!.dispose()
            }
        }
    }
}
