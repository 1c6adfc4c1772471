/*
 * Error callback that discards the Throwable and reloads the list; the cast throws unless the
 * fragment is a VipConversationListFragment.
 */
package app.conversation.popup

import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment

class ConversationErrorHandler(val fragment: YooConversationListFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (fragment as VipConversationListFragment).reload()
    }

}
