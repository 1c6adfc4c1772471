package online

import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.chat.header.MessageChatHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the server whether the header's partner is online; the header's status is updated and
 * the answer emitted once.
 */
fun checkOnlineFlow(header: MessageChatHeader): Flow<Boolean> = flow {
    val jid = header.targetJid ?: ""
    val response = ApiProvider.requestMultiOnlineStatus(null, arrayOf(jid)).blockingFirst()
    val info = response.onlineStatusInfo?.firstOrNull { it.jid == jid }
    val status = header.onlineStatus
    if (info != null && status != null) {
        status.status = info.onlineStatus
        status.offlineTime = info.offlineTime
    }
    emit(info != null && info.onlineStatus == 1)
}
