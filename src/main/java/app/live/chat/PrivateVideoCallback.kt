/*
 * Relays a coin store purchase result: a successful result re-runs the video unlock check, and
 * anything else does nothing.
 */
package app.live.chat

import app.billing.coinstore.ResultCallback

internal class PrivateVideoCallback(private val presenter: PrivateVideoPresenter) : ResultCallback {
    override fun onResult(result: Boolean) {
        if (result) {
            presenter.checkVideoUnlock()
        }
    }
    override fun onCancel() {}
}
