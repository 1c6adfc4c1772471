/*
 * Adapts a ResultCallback into a Kotlin function type so that a Throwable can be forwarded to its
 * onError.
 */
package app.remoteconfig.fetch

import app.chain.ResultCallback
import app.remoteconfig.model.RemoteConfigData

class ErrorCallback(private val callback: ResultCallback<RemoteConfigData>) :
        (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        callback.onError(e)
    }

}
