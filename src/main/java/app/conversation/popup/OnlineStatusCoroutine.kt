package app.conversation.popup

import app.util.awaitOnline
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 在线状态任务仍活跃时交给 awaitOnline 处理，异常只打印
 * @property fragment YooConversationListFragment
 */
class OnlineStatusCoroutine(val fragment: YooConversationListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val onlineStatusIndicator = fragment.statusTarget
            // Waits only while the status job is active; statusTarget is read again, so null there
            // skips the call.
            if (onlineStatusIndicator?.isActive == true) {
                fragment.statusTarget?.let {
                    awaitOnline(it)
                }
            }
        } catch (e: Throwable) {
            // Any failure, cancellation included, is only printed and never rethrown.
            e.printStackTrace()
        }
    }
}
