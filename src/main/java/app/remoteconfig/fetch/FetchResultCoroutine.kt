/*
 * Turns a parse result into one callback call: null becomes onError with a NullPointerException,
 * and any other value goes to onSuccess.
 */
package app.remoteconfig.fetch

import app.chain.ResultCallback
import app.remoteconfig.model.RemoteConfigData

class FetchResultCoroutine(private val config: RemoteConfigData?, private val callback: ResultCallback<RemoteConfigData>) {

    fun run() {
        if (config == null) {
            callback.onError(NullPointerException("config null"))
        } else {
            callback.onSuccess(config)
        }
    }

}
