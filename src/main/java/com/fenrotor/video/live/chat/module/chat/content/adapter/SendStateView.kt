/*
 * Shows a chat message's sending state by toggling three children of the inflated view_send_state
 * layout: an animation while sending, firstImage after a failure, and secondImage once a sent
 * attachment has been read. The list binds it through updateMessageState, which also stores the
 * message and listener that a later click hands back.
 */
package com.fenrotor.video.live.chat.module.chat.content.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.chat.image.OnItemActionListener
import app.chat.message.ChatMessage
import app.chat.message.MessageStatus
import app.chat.message2.AttachmentChatMessage
import app.databinding.LottieBinding
import com.fenrotor.video.live.chat.R

class SendStateView : FrameLayout, View.OnClickListener {
    private var viewSendStateBinding: LottieBinding? = null
    private var messageModel:  ChatMessage? = null
    private var onItemClickListener: OnItemActionListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        viewSendStateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_send_state, this, true
        )
        // This is the only click registration here, and onClick further filters by the id
        // send_failed.
        viewSendStateBinding!!.firstImage.setOnClickListener(this)
    }

    /**
     * Passes the stored message to onItemRemoved, and does nothing if no listener came with the
     * last update.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.send_failed) {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemRemoved(messageModel)
            }
        }
    }

    /**
     * Every branch sets all three views, so a reused view keeps nothing from the message it showed
     * before. A status other than these three leaves the views unchanged, and statuses are
     * compared by identity.
     */
    fun updateMessageState(messageModel:  ChatMessage,onItemClickListener: OnItemActionListener?) {
        this.messageModel = messageModel
        this.onItemClickListener = onItemClickListener
        val status = messageModel.status
        if (status === MessageStatus.Sending) {
            viewSendStateBinding!!.animationView.visibility = VISIBLE
            viewSendStateBinding!!.firstImage.visibility = GONE
            viewSendStateBinding!!.secondImage.visibility = GONE
        } else if (status === MessageStatus.SendFailed) {
            viewSendStateBinding!!.animationView.visibility = GONE
            viewSendStateBinding!!.firstImage.visibility = VISIBLE
            viewSendStateBinding!!.secondImage.visibility = GONE
        } else if (status === MessageStatus.SendSuccess) {
            // Success shows secondImage only for an AttachmentChatMessage whose attachment is
            // non-null and read, returning early. Every other successful message falls through to
            // hiding all three views.
            if(messageModel is AttachmentChatMessage){
                if(messageModel.attachment!=null){
                    if(messageModel.attachment!!.isRead){
                        viewSendStateBinding!!.animationView.visibility = GONE
                        viewSendStateBinding!!.firstImage.visibility = GONE
                        viewSendStateBinding!!.secondImage.visibility = VISIBLE
                        return
                    }
                }
            }
            viewSendStateBinding!!.animationView.visibility = GONE
            viewSendStateBinding!!.firstImage.visibility = GONE
            viewSendStateBinding!!.secondImage.visibility = GONE
        }
    }
}
