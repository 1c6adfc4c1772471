/*
 * Holds the last loaded greeting list together with the language it was loaded for, shared through
 * a lazy instance, and builds the preference key for the reply counter.
 */
package app.startup

import app.account2.AccountHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetInfo

class GreetCache {
    var language: String? = null
    var greetInfos: Array<MsgAutoGreetInfo>? = null

    companion object {
        @JvmField
        val lazyInstance: Lazy<GreetCache> = lazy { GreetCache() }

        @JvmStatic
        fun replyCountKey(): String {
            val accountInfo = AccountHelper.accountInfo

            // With an account, the key ends in "_" plus its jid, so each account keeps its own
            // count; otherwise one shared key is used.
            return if (accountInfo != null) {
                "auto_message_reply_count_" + AccountHelper.accountInfo!!.jid
            } else {
                "auto_message_reply_count"
            }
        }
    }
}
