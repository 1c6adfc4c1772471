package com.fenrotor.video.live.chat.module.api

import android.util.ArrayMap
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.messages.FriendListState
import o0OoOoo0.o0000O_2
import o0OoOoo0.o000O000_2

class AccountServiceMapper(private val wrapper: FriendListState) :
        (VCProto.AccountServiceResponse?) -> o000O000_2<out FriendListState> {
    
    override fun invoke(response: VCProto.AccountServiceResponse?): o000O000_2<out FriendListState> {

        // New maps on each call, so no entries from an earlier response remain; a null response
        // leaves both empty.
        wrapper.paidUserMap = ArrayMap()
        wrapper.coinsMap = ArrayMap()

        response?.accountInfo?.forEach { friend ->
            friend?.userAccount?.let {
                // Friends without userAccount are skipped; a repeated jid keeps its last entry.
                wrapper.paidUserMap.put(friend.jid, it.paid)
                wrapper.coinsMap.put(friend.jid, it.gemsBalance.toInt())
            }
        }
        return o0000O_2.ˎ(wrapper)
    }
}
