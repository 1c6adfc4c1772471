/*
 * Fetches online status for a batch of holders in one request and writes the results back onto
 * those holders, emitting true once a non-empty successful response has been applied and false
 * otherwise. Holders pass the same empty and help-service checks twice: first to choose up to 100
 * jids to query, then to decide which holders accept an update. Queried jids are split by a "user"
 * or "anchor" prefix into two arrays, so a jid with neither prefix is requested in neither.
 * OnlineStatusBatchCoroutine wraps this as a flow body wherever a suspend collector lambda is
 * expected.
 */
package app.messages.onlinestatus

import android.text.TextUtils

import androidx.collection.ArrayMap

import co.weldania.xmpp.XMPPManager

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.ApiProviderKt.requestMultiOnlineStatus

import java.util.ArrayList

import app.config.ServiceConfig
import app.util.collectSafely

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun FlowCollector<Boolean>.updateOnlineStatus(jidStatusHolders: List<JidStatusHolder>) {
    val config = ServiceConfig.instance
    // collects at most 100 queryable jids
    val jids = ArrayList<String>()
    // The 100 cap and help-service filter decide which jids are requested. The request
    // itself is built from these jids below.
    for (holder in jidStatusHolders) {
        // The cap counts accepted jids, not holders: with 150 holders whose first 10 are help
        // services, holders 11 through 110 are queried and the rest are not.
        if (jids.size >= 100) {
            break
        }
        val jid = holder.jid
        if (TextUtils.isEmpty(jid) ||
                TextUtils.equals(jid, XMPPManager.shared().payHelpServiceName) ||
                TextUtils.equals(jid, config.helpService)) {
            continue
        }
        // The non-null assertion holds because isEmpty already rejected a null jid.
        jids.add(jid!!)
    }
    if (jids.isEmpty()) {
        emit(false)
        return
    }
    val userJids = ArrayList<String?>()
    for (jid in jids) {
        if (TextUtils.isEmpty(jid)) {
            continue
        }
        if (jid.startsWith("user")) {
            userJids.add(jid)
        }
    }
    val anchorJids = ArrayList<String?>()
    for (jid in jids) {
        if (TextUtils.isEmpty(jid)) {
            continue
        }
        if (jid.startsWith("anchor")) {
            anchorJids.add(jid)
        }
    }
    val flow = requestMultiOnlineStatus(userJids = userJids.toTypedArray(), anchorJids = anchorJids.toTypedArray())
    // The empty catch drops upstream request errors, so a failed request reaches the check below
    // and ends in false.
    val response = flow.catch { }.collectSafely()
    val onlineStatusInfos = response?.onlineStatusInfo
    if (response == null || response.status != 1 || onlineStatusInfos == null || onlineStatusInfos.isEmpty()) {
        emit(false)
        return
    }
    // Keyed by jid; if the response repeats a jid, the later entry overwrites the earlier one.
    val map = ArrayMap<String, VCProto.OnlineStatusInfo>()
    onlineStatusInfos.forEach {
        map[it.jid] = it
    }
    val holders = ArrayList(jidStatusHolders)
    if (holders.isEmpty()) {
        emit(false)
        return
    }
    // All holders are checked here, including those past the 100 cap, but each is updated only
    // when the response contains its jid.
    holders.forEach {
        val jid = it.jid
        if (TextUtils.isEmpty(jid) ||
                TextUtils.equals(jid, XMPPManager.shared().payHelpServiceName) ||
                TextUtils.equals(jid, config.helpService) ||
                !map.containsKey(jid)) {
            return@forEach
        }
        val vcOnlineStatusInfo: VCProto.OnlineStatusInfo? = map.getOrDefault(jid, null)
        vcOnlineStatusInfo?.apply {
            val onlineStatusInfo = it.onlineStatus
            if (onlineStatusInfo == null) {
                // An existing OnlineStatus is mutated in place so anything holding that object
                // sees the new values; a fresh one is created only when the holder has none.
                it.onlineStatus = OnlineStatus().apply {
                    offlineTime = vcOnlineStatusInfo.offlineTime
                    status = vcOnlineStatusInfo.onlineStatus
                }
            } else {
                it.onlineStatus!!.status = vcOnlineStatusInfo.onlineStatus
                it.onlineStatus!!.offlineTime = vcOnlineStatusInfo.offlineTime
            }
        }
    }
    emit(true)
}

/**
 * The batch update as a flow body: updateOnlineStatus over the given holders.
 */
class OnlineStatusBatchCoroutine(val holders: List<JidStatusHolder>, val completion: Any? = null) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.updateOnlineStatus(holders)
    }
}
