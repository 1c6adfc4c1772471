/*
 * Fetches the configuration from Firebase Remote Config. accept applies the fetch settings and
 * starts fetchAndActivate. On completion it reads the string stored under the key "firebase",
 * decodes it with RemoteConfigParser and reports through SuccessCallback or ErrorCallback.
 */
package app.remoteconfig.fetch

import app.chain.ChainNode
import app.config.callback.RetryingCallback
import app.remoteconfig.model.RemoteConfigData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

class FirebaseConfigFetcher : ChainNode<RemoteConfigData>() {

    override fun source(): String = "firebase"

    override fun accept(callback: RetryingCallback) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch times out after 5 seconds, and activated values are reused for 7200 seconds,
        // which is 2 hours, before the server is asked again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(5L)
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L))
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCanceledListener {
            callback.onError(Exception("fetch canceled"))
        }.addOnCompleteListener { task ->
            // a failed fetch falls back to the values cached by Firebase
            val cache = !task.isSuccessful
            try {
                val config = RemoteConfigParser(cache, this)
                    .invoke(FirebaseRemoteConfig.getInstance().getString(source()))
                // A null parse result makes SuccessCallback throw at its non-null assertion, and
                // the catch below turns that into onError.
                SuccessCallback(callback).invoke(config)
            } catch (e: Exception) {
                ErrorCallback(callback).invoke(e)
            }
        }
    }

}
