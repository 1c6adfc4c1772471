package app.analytics2

/**
 * The AppsFlyer event log. The AppsFlyer SDK is not served: this stands in for it, keeping the
 * events it is given, in order, and sending nothing.
 */
class AppsFlyerTracker private constructor() {
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()

    fun onEvent(eventName: String, params: Map<String, Any?>?) {
        synchronized(events) { events.add(eventName to params) }
    }

    companion object {
        @JvmStatic
        val instance: AppsFlyerTracker by lazy { AppsFlyerTracker() }
    }
}
