/*
 * Refreshes a single holder's online status with one request and emits the server's waitMode flag,
 * or false when the request fails or returns no entries.
 */
package app.messages.onlinestatus

import app.account2.SessionManager
import app.util.collectSafely
import com.fenrotor.video.live.chat.module.api.ApiProviderKt.requestMultiOnlineStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun FlowCollector<Boolean>.updateOnlineStatusWithWaitMode(jidStatusHolder: JidStatusHolder) {
    // A non-anchor jid is still sent, as a null entry in the anchor array, rather than skipping
    // the request.
    val jid = if (SessionManager.isAnchorJid(jidStatusHolder.jid)) jidStatusHolder.jid else null
    val flow = requestMultiOnlineStatus(anchorJids = arrayOf(jid))
    val response = flow.catch { }.collectSafely()
    val onlineStatusInfo = response?.onlineStatusInfo
    if (response != null && response.status == 1 && onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
        // Only the first entry is used, and its jid is not compared with the holder's.
        val info = onlineStatusInfo[0]
        if (jidStatusHolder.onlineStatus == null) {
            jidStatusHolder.onlineStatus =
                OnlineStatus().apply {
                    offlineTime = info.offlineTime
                    status = info.onlineStatus
                }
        } else {
            jidStatusHolder.onlineStatus!!.status = info.onlineStatus
            jidStatusHolder.onlineStatus!!.offlineTime = info.offlineTime
        }
        emit(info.waitMode)
    } else {
        emit(false)
    }
}
