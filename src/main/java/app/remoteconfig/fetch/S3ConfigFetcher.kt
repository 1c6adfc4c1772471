/*
 * A chain node that loads the configuration from a downloaded file. accept launches a coroutine on
 * the IO dispatcher and returns at once. FetchConfigCoroutine later reports the result to the
 * callback.
 */
package app.remoteconfig.fetch

import app.chain.ChainNode
import app.config.callback.RetryingCallback
import app.remoteconfig.model.RemoteConfigData
import com.fenrotor.video.live.chat.utility.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class S3ConfigFetcher : ChainNode<RemoteConfigData>() {

    override fun source(): String = "S3"

    override fun accept(callback: RetryingCallback) {
        val tag = DeviceInfo.TAG
        // Each call creates a new scope, so the launched job is not tied to any lifecycle and is
        // not cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            // -Dremoteconfig.s3 points the download at this machine's stand-in
            FetchConfigCoroutine(System.getProperty("remoteconfig.s3", "https://cdn.service.example/static/99f92119304aa43f87fb5f45e81e2741.info"),
                    this@S3ConfigFetcher, callback).run()
        }
    }

}
