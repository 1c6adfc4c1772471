/*
 * Supplies a fixed fallback configuration as a chain node: accept builds a RemoteConfigData with
 * built-in endpoints, empty domain and port maps, cache set true and source "default", and passes
 * it to the callback without any network call.
 */
package app.remoteconfig.fetch

import app.chain.ChainNode
import app.config.callback.RetryingCallback
import app.remoteconfig.model.RemoteConfigData
import EventData.EventParams
import com.fenrotor.video.live.chat.utility.DeviceInfo

class DefaultConfigFetcher : ChainNode<RemoteConfigData>() {

    override fun source(): String = "default"

    override fun accept(callback: RetryingCallback) {
        val tag = DeviceInfo.TAG
        val ccApiUrl = "https://navi.service.example/navi"
        val trackUrl = "https://report.service.example/events"
        val domainMap = EventParams<String, String>()
        val portMap = EventParams<String, Int>()
        val config = RemoteConfigData(ccApiUrl, trackUrl, domainMap, portMap, true, source())
        // onSuccess runs on the caller's thread before accept returns, and this node never calls
        // onError.
        callback.onSuccess(config)
    }

}
