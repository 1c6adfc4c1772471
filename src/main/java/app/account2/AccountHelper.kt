/*
 * Static account queries that read SessionManager's current account info on every call. With no
 * account loaded, balances read as 0 and VIP as false. Chat pricing for anchor jids checks the
 * session first: a free non-match call costs 0. Otherwise a role-1 account with an anchor account
 * uses the price for the call type, and a goddess account uses its video price. Other cases go to
 * PriceTable. Accessor forwards to the companion for callers that use that name.
 */
package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo

class AccountHelper {
    companion object {
        @JvmField val lazyInstance = lazy { AccountHelper() }
        
        @JvmStatic val instance: AccountHelper get() = lazyInstance.value
        
        @JvmStatic fun hasGemsAtLeast(amount: Int) = gemsBalance >= amount
        
        @JvmStatic val gemsBalance get() = userAccount?.gemsBalance ?: 0L
        @JvmStatic val freeMsgsBalance get() = userAccount?.freeMsgsBalance ?: 0
        @JvmStatic val accountInfo get() = SessionManager.instance.getAccountInfo()
        @JvmStatic val userAccount get() = accountInfo?.userAccount
        @JvmStatic val isVip get() = userAccount?.isVip ?: false
        
        /** Asks the server for the account again; listeners hear of the new info. */
        @JvmStatic fun refresh() = SessionManager.instance.requestUserAccount(null)

        /**
         * A negative balance always fails, even for a negative amount; for example, a balance of
         * -5 and an amount of -10 gives false.
         */
        @JvmStatic fun canAfford(amount: Int): Boolean = instance.run { gemsBalance >= 0 && gemsBalance >= amount }
        
        @JvmStatic fun canAffordChat(jid: String?, info: AccountInfo?): Boolean {
            // The call type here is fixed at 1, so an anchor with an anchor account is charged its
            // private chat price.
            val price = getChatPrice(jid, 1, info)
            return instance.run { gemsBalance >= 0 && gemsBalance >= price }
        }
        @JvmStatic fun getChatPrice(jid: String?, callType: Int, info: AccountInfo?): Int {
            if (SessionManager.isAnchorJid(jid)) {
                if (SessionManager.instance.isFreeNonMatchCall()) return 0
                
                info?.let { 
                    if (it.role == 1) it.anchorAccount?.let { a ->
                        return when (callType) {
                            1 -> a.privateChatPrice
                            2 -> a.flashChatPrice
                            else -> a.videoChatPrice
                        }
                    }
                    // This line is reached when the role isn't 1 or there is no anchor account.
                    // The goddess video price then applies to every call type.
                    it.goddessAccount?.let { return it.videoChatPrice }
                }
            }
            // Non-anchor jids come here, and so do anchor jids whose info is null or has neither
            // account.
            return PriceTable.instance.resolvePrice(callType, jid)
        }
    }

    /** The name some callers give the companion. */
    object Accessor {
        @JvmStatic fun getInstance(): AccountHelper = instance
        @JvmStatic fun lazyGetInstance(): AccountHelper = instance
        @JvmStatic fun canAfford(amount: Int) = AccountHelper.canAfford(amount)
        @JvmStatic fun canAffordChat(jid: String?, info: AccountInfo?) = AccountHelper.canAffordChat(jid, info)
    }
}
