package com.fenrotor.video.live.chat.module.messages

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto

/**
 * A friend page as it is loaded: the pinned newest card, the newest cards and the account answer
 * that came with them.
 */
class FriendsWrapper {
    var latestTop: VeegoProto.VeegoCard? = null
    var latestList: MutableList<VeegoProto.VeegoCard> = ArrayList()
    var response2: VCProto.AccountServiceResponse? = null
}
