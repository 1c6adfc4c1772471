package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo

/**
 * Receives account info on change; the Kotlin type keeps it non-null.
 */
interface AccountInfoListener
{
    fun onChange(accountInfo: AccountInfo)
}
