package tasks

import app.chat.bootstrap.ChatMessageUtils
import app.chat.message2.StickerMessage
import app.chat.message2.TranslatableMessage
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.MessageDao
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import java.util.concurrent.Callable

/**
 * Work run off the main thread, chosen by [kind]. 8: marks the picture a sent gift unlocks (the
 * gift's for-msg-id) as answered and hands its chat item back. 9: fetches the online status of the
 * user chat page's partner.
 */
class DeferredCall(private val target: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            8 -> {
                val msg = DaoCore.fetchEntityWithProperty(Message::class.java, MessageDao.Properties.Id, (target as TranslatableMessage).timestamp)
                val item = ChatMessageUtils.createChatItem(msg)
                if (item is StickerMessage) {
                    msg.setValueForKey(true, "message-reply")
                    DaoCore.updateEntity(msg)
                }
                item!!
            }
            else -> {
                val fragment = target as YooMessageUserFragment
                ApiProvider.requestMultiOnlineStatus(null, arrayOf(fragment.targetJid ?: "")).blockingFirst()
            }
        }
    }
}
