/*
 * Holds default unit prices and works out a call price from a fresh copy of them on each request.
 * Non-anchor targets get the match user call price from SessionManager's main info, or the default
 * video price if there is no match info. Anchor targets get the private price for call type 1 and
 * the flash price for type 2. Any other call type costs a fixed 30.
 */
package app.account2

import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UnitPrice
import java.io.IOException

class PriceTable
{
    val defaultPrice: UnitPrice = UnitPrice().apply {
        msgChatPrice = 1
        videoChatPrice = 30
        vipChatPrice = 100
        privateChatPrice = 30
        flashChatPrice = 20
    }
    
    companion object {
        @JvmStatic val instance = PriceTable()
    }
    
    fun resolvePrice(callType: Int, targetJid: String?): Int {
        // works on a copy of the defaults; a fresh default table is used if copying fails
        val rc = try {
            // The copy is made by serializing and merging, so the write to flashChatPrice below
            // never changes defaultPrice.
            MessageNano.mergeFrom(UnitPrice(), MessageNano.toByteArray(defaultPrice)) as UnitPrice
        } catch (e: IOException) {
            UnitPrice().apply {
                msgChatPrice = 1
                videoChatPrice = 30
                vipChatPrice = 100
                privateChatPrice = 30
                flashChatPrice = 20
            }
        }
        if (SessionManager.isAnchorJid(targetJid).not()) {
            val matchInfo = SessionManager.instance.mainInfo?.matchInfo
            return matchInfo?.userCallPrice ?: rc.videoChatPrice
        }
        return when (callType) {
            1 -> rc.privateChatPrice
            2 -> {
                val matchInfo = SessionManager.instance.mainInfo?.matchInfo
                // With the flash default of 20 this replacement doesn't happen; it only applies
                // when the copied flash price is 0.
                if (rc.flashChatPrice == 0 && matchInfo != null) {
                    rc.flashChatPrice = matchInfo.matchFlashPrice
                }
                rc.flashChatPrice
            }
            else -> 30
        }
    }
}
