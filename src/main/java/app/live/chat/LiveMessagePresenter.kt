/*
 * Intercepts translatable messages: when the view reports that the message content contains a
 * user, it installs a gift-send recharge callback instead of the normal handling.
 */
package app.live.chat

import androidx.fragment.app.FragmentActivity
import app.call.GiftSendTask
import app.chat.message2.TranslatableMessage
import com.fenrotor.video.live.chat.module.live.view.LiveViewCallback

class LiveMessagePresenter(activity: FragmentActivity, view: LiveViewCallback) : LiveChatPresenter(activity, view) {
    /**
     * Skips the containsUser check and runs the parent handling directly.
     */
    fun callSuperShow(message: TranslatableMessage) {
        super.handleTranslatable(message)
    }
    override fun handleTranslatable(message: TranslatableMessage) {
        val text = message.content
        val view = view
        if (view.containsUser(text)) {
            view.setRechargeCallback(GiftSendTask(this, message, 1))
        } else {
            super.handleTranslatable(message)
        }
    }
}
