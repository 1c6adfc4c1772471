/*
 * Looks up one contact's online status on the server and stores it on the contact. It emits true
 * when the contact was updated and false otherwise. Only jids that SessionManager treats as
 * anchors are queried; a null or non-anchor contact emits false at once. Request errors are
 * absorbed by ResponseStatusCoroutine, so the upstream flow ends without a value.
 */
package app.messages.onlinestatus

import android.text.TextUtils
import app.account2.SessionManager
import app.util.collectSafely
import com.fenrotor.video.live.chat.module.api.ApiProviderKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.util.Objects

/**
 * 更新在线状态，结果是否成功以 Boolean 发出
 * @property contact JidStatusHolder
 */
class UpdateOnlineStatusCoroutine(val contact: JidStatusHolder?, val completion: Any? = null) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // jid is kept only for a non-null anchor contact; otherwise it is null, which
        // TextUtils.isEmpty treats as empty.
        val jid = if (SessionManager.isAnchorJid(contact?.jid) && contact != null) contact.jid else null
        if (TextUtils.isEmpty(jid)) {
            collector.emit(false)
            return
        }

        // The isEmpty check above guarantees jid is non-null here, and exactly one jid is
        // requested.
        val res = ApiProviderKt.requestMultiOnlineStatus(null, arrayOf(jid!!))
            .catch(ResponseStatusCoroutine())
            .collectSafely()

        Objects.toString(res)
        val infoList = res?.onlineStatusInfo
        // Status 1 is the only accepted success code; a null response or a missing or empty info
        // list also counts as failure.
        if (res == null || res.status != 1 || infoList.isNullOrEmpty()) {
            collector.emit(false)
        } else {
            // Only the first entry is read, matching the single jid sent.
            val status = infoList[0]
            // 更新
            val oStatus = OnlineStatus()
            oStatus.offlineTime = status.offlineTime
            oStatus.status = status.onlineStatus
            contact?.onlineStatus = oStatus
            collector.emit(true)
        }
    }

    /**
     * 请求出错时不发出任何值
     */
    class ResponseStatusCoroutine<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
        /**
         * Catch handler that swallows the error and emits nothing, so the flow simply completes.
         */
        override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable) {
        }
    }

}
