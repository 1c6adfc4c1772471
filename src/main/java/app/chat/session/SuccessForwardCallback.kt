/*
 * Always reports success to the delegate, dropping a failure and its reason.
 */
package app.chat.session

import com.fenrotor.video.live.chat.module.api.ApiCallback

class SuccessForwardCallback(private val delegate: ApiCallback<Void?>) : ApiCallback<Void?> {
    override fun onFail(reason: String) {
        delegate.onSuccess(null)
    }

    override fun onSuccess(value: Void?) {
        delegate.onSuccess(null)
    }
}
