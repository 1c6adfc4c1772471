package tasks

import app.chat.message.ChatMessage
import co.weldania.core.dao.DaoCore
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import java.util.concurrent.Callable

/**
 * Work run off the main thread, chosen by [kind]. 8: saves the message of a chat item and hands
 * the item back. 9: fetches the online status of the user chat page's partner.
 */
class DeferredCall(private val target: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            8 -> {
                val model = target as ChatMessage
                model.message?.let { DaoCore.updateEntity(it) }
                model
            }
            else -> {
                val fragment = target as YooMessageUserFragment
                ApiProvider.requestMultiOnlineStatus(null, arrayOf(fragment.targetJid ?: "")).blockingFirst()
            }
        }
    }
}
