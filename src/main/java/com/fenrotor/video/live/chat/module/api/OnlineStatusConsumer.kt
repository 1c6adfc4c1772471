package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import io.reactivex.functions.Consumer

/**
 * Online-status results chosen by [kind]. 6: the partner's status and offline time go to the user
 * chat page's header.
 */
class OnlineStatusConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val response = value as VCProto.GetMultiOnlineStatusResponse
        val fragment = target as YooMessageUserFragment
        val info = response.onlineStatusInfo?.firstOrNull { it.jid == fragment.targetJid } ?: return
        val status = fragment.mDataBinding?.chatHeader?.onlineStatus ?: return
        status.status = info.onlineStatus
        status.offlineTime = info.offlineTime
    }
}
