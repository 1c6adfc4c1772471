package app.account2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo

/**
 * Receives account info on change; null once the session has logged out.
 */
interface AccountInfoListener
{
    fun onChange(accountInfo: AccountInfo?)
}
