/*
 * Callback that ignores the received Thread and only reloads the list; the fragment must really be
 * a VipConversationListFragment, or the cast throws.
 */
package app.conversation.popup

import co.weldania.core.dao.Thread
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment

class ConversationThreadHandler(val fragment: YooConversationListFragment) : (Thread) -> Unit {
    override fun invoke(thread: Thread) {
        (fragment as VipConversationListFragment).reload()
    }

}
