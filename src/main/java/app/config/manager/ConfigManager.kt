/*
 * Holds the app's remote config as a lazily created singleton. Construction first loads the cached
 * JSON from preferences. If the cache is empty or fails to parse, it falls back to built-in
 * default endpoints. It then builds the fetch chain in the order Firebase, S3, default. Nothing
 * here runs the chain.
 */
package app.config.manager

import android.text.TextUtils
import EventData.EventParams
import app.config.callback.CallbackChain
import app.prefs.AppPreferences
import app.remoteconfig.fetch.DefaultConfigFetcher
import app.remoteconfig.fetch.FirebaseConfigFetcher
import app.remoteconfig.fetch.S3ConfigFetcher
import app.remoteconfig.model.RemoteConfigData
import com.google.gson.Gson
import com.fenrotor.video.live.chat.utility.DeviceInfo

class ConfigManager {
    lateinit var config: RemoteConfigData
    val callbacks: CallbackChain

    init {
        this.callbacks = CallbackChain()
        // Runs before the chain is built, and every branch of loadConfig assigns the lateinit
        // config, so it is set once the constructor returns.
        this.loadConfig()
        // Append order is the fallback order: Firebase is tried first and the default fetcher
        // last.
        this.callbacks.append(FirebaseConfigFetcher())
        this.callbacks.append(S3ConfigFetcher())
        this.callbacks.append(DefaultConfigFetcher())
    }

    fun loadConfig(): ConfigManager {
        val json = AppPreferences.getInstance().getCachedString("api_remote_config")
        if (TextUtils.isEmpty(json)) {
            val signatureMd5 = DeviceInfo.signatureMd5
            this.config = RemoteConfigData("https://navi.app.example/navi", "https://report.app.example/events",
                    EventParams(), EventParams(), true, "default")
        } else {
            try {
                // Any parse failure falls back to the same defaults as an empty cache.
                this.config = Gson().fromJson(json, RemoteConfigData::class.java)
            } catch (e: Exception) {
                val signatureMd5 = DeviceInfo.signatureMd5
                this.config = RemoteConfigData("https://navi.app.example/navi", "https://report.app.example/events",
                        EventParams(), EventParams(), true, "default")
            }
        }
        val signatureMd5 = DeviceInfo.signatureMd5
        return this
    }

    class ConfigManagerHolder {
        /**
         * Synchronized getter over a lazy value; Kotlin's default lazy is also synchronized, so
         * only one ConfigManager is created.
         */
        @get:Synchronized
        val instance: ConfigManager
            get() = ConfigManager.lazyInstance.value
    }

    companion object {
        val holder = ConfigManagerHolder()
        val lazyInstance = lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = holder.instance
    }
}
