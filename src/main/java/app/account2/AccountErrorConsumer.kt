/*
 * Handles a failed account request by passing null to the optional callback, so a waiting caller
 * still gets a reply.
 */
package app.account2

import app.rx.ThrowableConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.fenrotor.video.live.chat.utility.ResponseCallback

class AccountErrorConsumer(
    private val callback: ResponseCallback<AccountInfo>?) : ThrowableConsumer() {
    override fun accept(throwable: Throwable) { callback?.onResult(null) }
}
