package app.analytics2

import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.prefs.AppPreferences
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import org.json.JSONException
import org.json.JSONObject

/**
 * The ThinkingData tracker: reports events and the signed-in user's properties to the SDK. The user
 * properties last reported are kept in the "lastPropertyJSON" pref, so a restart knows who was
 * signed in; a new active session is counted after sessionTimeoutMillis without one.
 */
class ThinkingAnalyticsTracker(var sdk: ThinkingAnalyticsSDK?) {
    var lastActiveTime: Long = AppPreferences.getInstance().getCachedLong("last_record_active_time")
    val sessionTimeoutMillis: Long = 30 * 60 * 1000L
    @get:JvmName("keptProperties")
    var cachedProperties: JSONObject? = null

    fun track(eventName: String, params: HashMap<String, Any?>) {
        sdk?.track(eventName, JSONObject(params as Map<*, *>))
    }

    /** The properties last reported, from the pref; empty when none were kept or they don't parse. */
    fun getCachedProperties(): JSONObject {
        val json = AppPreferences.getInstance().getCachedString("lastPropertyJSON")
        if (!TextUtils.isEmpty(json)) {
            try {
                return JSONObject(json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return JSONObject()
    }

    /** The app's common event params go with every event the SDK sends. */
    fun setupCommonProperties() {
        val params = HashMap<String, Any?>()
        AnalyticsEvents.addCommonParams(params)
        sdk?.setSuperProperties(JSONObject(params as Map<*, *>))
    }

    /** Reports the user's properties and keeps them (merged over the kept ones) for the next start. */
    fun reportProperties(properties: HashMap<String, Any?>) {
        val json = JSONObject(properties as Map<*, *>)
        sdk?.user_set(json)
        val kept = cachedProperties ?: getCachedProperties()
        try {
            for (key in json.keys()) kept.put(key, json.get(key))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        cachedProperties = kept
        AppPreferences.getInstance().putString2("lastPropertyJSON", kept.toString())
    }
}
