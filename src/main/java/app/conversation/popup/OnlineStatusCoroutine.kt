package app.conversation.popup

import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 在线状态任务仍活跃时等它结束，异常只打印
 * @property fragment YooConversationListFragment
 */
class OnlineStatusCoroutine(val fragment: YooConversationListFragment, val completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val onlineStatusIndicator = fragment.updateJob
            // Waits only while the status job is active; updateJob is read again, so null there
            // skips the call.
            if (onlineStatusIndicator?.isActive == true) {
                fragment.updateJob?.let {
                    it.join()
                }
            }
        } catch (e: Throwable) {
            // Any failure, cancellation included, is only printed and never rethrown.
            e.printStackTrace()
        }
    }
}
