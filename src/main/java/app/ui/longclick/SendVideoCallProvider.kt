/*
 * Renders an outgoing call-record message. bind sets click and long-click handlers on the
 * container, then picks the title and an optional subtitle tip from the message's timer value,
 * matched against CallEndReason, hides the avatar and applies the outgoing bubble style. Every
 * step is guarded by a null check on the binding, so a holder without a binding only gets the base
 * class bind.
 */
package app.ui.longclick

import android.view.View
import app.billing.payment.MultiClickListener
import app.chat.adapter.BaseMessageViewHolder
import app.chat.gift.LongClickDispatchListener
import app.chat.image.OnItemActionListener
import app.chat.message2.CountdownMessage
import app.databinding.FilterItemBinding2
import itembinder.BindingViewHolder
import app.call.CallEndReason
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DateUtils

class SendVideoCallProvider constructor(listner: OnItemActionListener) : BaseMessageViewHolder<CountdownMessage, FilterItemBinding2>(listner) {

    override fun bind(holder: BindingViewHolder<FilterItemBinding2>, data: CountdownMessage) {
        super.bind(holder, data)
        val binding = holder.binding

        if (binding != null) {
            binding.container.setOnClickListener( MultiClickListener(3, this, data))
            binding.container.setOnLongClickListener ( LongClickDispatchListener(this, data, 4))
        }
        if (binding != null) {
            val divider = binding.subtitleView
            // The subtitle starts hidden on every bind and only the busy, offline and no-answer
            // branches show it again, so other outcomes never keep a tip set for an earlier
            // message.
            divider.visibility = View.GONE
            val timerStatus = data.timer
            val title = binding.titleView
            when (timerStatus) {
                CallEndReason.PEER_BUSY -> {
                    divider.visibility = View.VISIBLE
                    divider.setText(R.string.call_tip_busy)
                    title.setText(R.string.call_status_busy)
                }
                CallEndReason.PEER_OFFLINE -> {
                    divider.visibility = View.VISIBLE
                    divider.setText(R.string.call_tip_offline)
                    // Offline and no-answer share the no-answer title and differ only in the tip
                    // text.
                    title.setText(R.string.no_answer)
                }
                CallEndReason.NO_ANSWER -> {
                    divider.visibility = View.VISIBLE
                    divider.setText(R.string.call_tip_no_answer)
                    title.setText(R.string.no_answer)
                }
                CallEndReason.CONNECTION_FAILED -> binding.titleView.setText(R.string.call_connect_failed)
                // Only the outgoing connect case is handled here; CONNECT_INCOMING falls to the
                // empty else branch and leaves the title as it was.
                CallEndReason.CONNECT_OUTGOING -> title.text = title.context.resources.getString(R.string.connected) + DateUtils.formatDuration(data.timestamp)
                CallEndReason.PEER_CANCELLED,CallEndReason.SELF_CANCEL -> title.setText(R.string.canceled)
                CallEndReason.PEER_REJECTED,CallEndReason.SELF_REJECTED -> title.setText(R.string.call_rejected)
                else -> {}
            }
        }

        if (binding != null) {
            val avatar = binding.avatarView
            avatar?.visibility = View.GONE
        }
        if (binding != null) {
            val bubble = binding?.container
            if (bubble != null) {
                // True selects the sending-side bubble, as in SendStickerProvider.
                setBubbleBackground(bubble, data, true)
            }
        }

    }

    override val layoutId: Int get() = R.layout.chat_item_send_video_call

    /**
     * Reports view type 0, while the other providers here report 34.
     */
    override val itemViewType: Int get() = 0
}
