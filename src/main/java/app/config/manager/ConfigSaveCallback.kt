/*
 * On a successful fetch, serializes the config with Gson and stores it under the preferences key
 * that ConfigManager reads on startup. Errors write nothing, leaving the previous cache in place.
 */
package app.config.manager

import app.chain.ResultCallback
import app.prefs.AppPreferences
import app.remoteconfig.model.RemoteConfigData
import com.google.gson.Gson

class ConfigSaveCallback(val manager: ConfigManager) : ResultCallback<RemoteConfigData> {
    override fun onSuccess(data: RemoteConfigData) {
        val preferences = AppPreferences.getInstance()
        val gson = Gson()
        val json = gson.toJson(data)
        preferences.putString2("api_remote_config", json)
    }

    override fun onError(error: Throwable) {
        // empty
    }
}
