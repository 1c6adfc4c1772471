/*
 * Forwards a parsed config to onSuccess. The non-null assertion throws a NullPointerException when
 * the config is null.
 */
package app.remoteconfig.fetch

import app.chain.ResultCallback
import app.remoteconfig.model.RemoteConfigData

class SuccessCallback(private val callback: ResultCallback<RemoteConfigData>) :
    (RemoteConfigData?) -> Unit {

    override fun invoke(config: RemoteConfigData?) {
        callback.onSuccess(config!!)
    }

}
