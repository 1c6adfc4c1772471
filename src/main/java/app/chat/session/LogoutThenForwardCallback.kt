/*
 * Chains an XMPP logout after a successful call: failure forwards the reason, while success starts
 * the logout bound to the given lifecycle transformer.
 */
package app.chat.session

import com.trello.rxlifecycle3.LifecycleTransformer
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper

class LogoutThenForwardCallback(private val service: LifecycleTransformer<*>,
                                private val delegate: ApiCallback<Void?>):
    ApiCallback<Void?> {
    override fun onFail(reason: String) {
        delegate.onFail(reason)
    }

    override fun onSuccess(value: Void?) {
        // SuccessForwardCallback reports success even if the logout fails.
        val successForwardCallback: ApiCallback<Void?> = SuccessForwardCallback(delegate)
        ApiHelper.logoutXMPP(service, successForwardCallback)
    }
}
