/*
 * Declares the contract every analytics tracker implements: two abstract callbacks for events and
 * screens, plus optional timed-event and property hooks. The companion helpers turn an arbitrary
 * parameter map into string pairs and then into a Bundle.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.collection.ArrayMap

/**
 * Defines the contract for analytics event tracking.
 */
abstract class EventTracker(@JvmField val context: Context) {

    abstract fun onEvent(eventId: String, params: Map<String, Any?>?)

    /**
     * Defaults to a no-op, so trackers that ignore timed events need not override it.
     */
    open fun onTimedEvent(duration: Double, eventId: String?, params: Map<String, Any?>?) {}

    open fun onSetProperties(properties: Map<String, Any?>?) {}

    abstract fun onScreen(screen: String)

    companion object {
        @JvmStatic
        fun toBundle(params: ArrayMap<String, String>): Bundle {
            return Bundle().apply {
                for ((key, value) in params) {
                    putString(key, value)
                }
            }
        }

        @JvmStatic
        fun toStringMap(map: Map<String, Any?>): ArrayMap<String, String> {
            return ArrayMap<String, String>().apply {
                for (key in map.keys) {
                    // Null values become the literal text "null" rather than being dropped, so
                    // every key of the input map survives.
                    put(key, map[key]?.toString() ?: "null")
                }
            }
        }
    }
}
