/*
 * Renders an incoming call-record message. bind matches the message's timer value against
 * CallEndReason constants to pick a title string, then sets click and long-click handlers, hides
 * the avatar and applies the incoming bubble style. The base class bind runs first, and this
 * provider uses its hideView and setBubbleBackground helpers.
 */
package app.ui.longclick

import app.billing.select.ViewClickDispatcher
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.CountdownMessage
import app.databinding.VideoCallBinding3
import itembinder.BindingViewHolder
import app.call.CallEndReason
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.utility.DateUtils

class ReceiverVideoCallProvider(listner: YooAbsMessageFragment<*>): BaseMessageViewHolder<CountdownMessage, VideoCallBinding3>(listner) {

    override fun bind(holder: BindingViewHolder<VideoCallBinding3>, data: CountdownMessage) {
        super.bind(holder, data)
        val resources = holder.itemView.context.resources
        val timerValue = data.timer
        // Reasons not listed here, such as busy or offline, fall to the empty else branch and
        // leave the title text as it was.
        when (timerValue) {
            CallEndReason.CONNECTION_FAILED -> holder.binding!!.titleText.setText(R.string.call_connect_failed)
            // Both connected directions show the same text: the connected string with the
            // formatted timestamp appended directly after it, with no separator added here.
            CallEndReason.CONNECT_OUTGOING,CallEndReason.CONNECT_INCOMING -> holder.binding!!.titleText.text = resources.getString(R.string.connected) + DateUtils.formatDuration(data.timestamp)
            CallEndReason.MISSED -> holder.binding!!.titleText.setText(R.string.missed_calls)
            CallEndReason.SELF_CANCEL, CallEndReason.PEER_CANCELLED -> holder.binding!!.titleText.setText(R.string.canceled)
            CallEndReason.SELF_REJECTED,CallEndReason.PEER_REJECTED -> holder.binding!!.titleText.setText(R.string.call_rejected)
            else -> {}
        }
        val binding = holder.binding
        binding?.videoCallLayout?.setOnClickListener( ViewClickDispatcher(2, this, data))
        binding?.videoCallLayout?.setOnLongClickListener ( ItemLongClickListener(this, data, 0))
        if (binding != null) {
            hideView(binding.avatarImage)
        }
        // Passes false for the bubble flag, where the send providers pass true.
        binding?.videoCallLayout?.let { setBubbleBackground(it, data, false) }
    }

    override val layoutId: Int get() = R.layout.chat_item_receiver_video_call

    override val itemViewType: Int get() = 34
}
