/*
 * Turns an account-info API result into a callback call for the stored jid and resource. On
 * success the received account info is passed through. On failure the call is still started, but
 * with null account info.
 */
package app.handler

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.CallbackStanzaHandler

class CallbackCallStarter(
    private val presenter: CallbackStanzaHandler,
    private val jid: String,
    private val resourceName: String
) : ApiCallback<VCProto.AccountInfo> {
    override fun onFail(reason: String) {
        this.presenter.startCallbackCall(this.jid, this.resourceName, null)
    }

    override fun onSuccess(arg: VCProto.AccountInfo) {
        val accountInfo = arg
        this.presenter.startCallbackCall(this.jid, this.resourceName, accountInfo)
    }
}
