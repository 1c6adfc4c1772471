/*
 * Converts an account service response into the caller's FriendListState for use as an Rx mapping
 * function, filling two maps keyed by jid: the paid value and the gems balance.
 */
package com.fenrotor.video.live.chat.module.api

import android.util.ArrayMap
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.messages.FriendListState
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AccountServiceMapper(private val wrapper: FriendListState) :
        (VCProto.AccountServiceResponse?) -> ObservableSource<out FriendListState> {
    
    override fun invoke(response: VCProto.AccountServiceResponse?): ObservableSource<out FriendListState> {

        // New maps on every call, so entries from an earlier response never survive into this one;
        // the wrapper itself is shared and mutated.
        wrapper.friendsByJid = ArrayMap<Any?, Any?>()
        wrapper.friendStatusByJid = ArrayMap<Any?, Any?>()

        // A null response or list leaves both maps empty; friends without a userAccount are
        // skipped, and a repeated jid keeps its last values.
        response?.accountInfo?.forEach { friend ->
            friend?.userAccount?.let {
                wrapper.friendsByJid.put(friend.jid, it.paid)
                wrapper.friendStatusByJid.put(friend.jid, it.gemsBalance.toInt())
            }
        }
        // Emits the same wrapper instance that was passed to the constructor.
        return Observable.just(wrapper)
    }
}
