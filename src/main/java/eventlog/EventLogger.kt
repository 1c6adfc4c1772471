package eventlog

import EventData.EventParams
import app.analytics.AnalyticsEvents

/**
 * Shorthands of the analytics log methods: params made of the common ones and a few pairs.
 */
object EventLogger {
    @JvmStatic
    fun paramsOf(key1: String, value1: Any?, key2: String, value2: Any?): EventParams<String, Any?> {
        val params = AnalyticsEvents.newParams()
        params.put(key1, value1)
        params.put(key2, value2)
        return params
    }

    @JvmStatic
    fun logEvent(key: String, value: Any?, eventKey: String) = reportSingle(key, value, eventKey)

    @JvmStatic
    fun reportSingle(key: String, value: Any?, eventKey: String) {
        val params = AnalyticsEvents.newParams()
        params.put(key, value)
        AnalyticsEvents.reportEvent(eventKey, params)
    }
}
