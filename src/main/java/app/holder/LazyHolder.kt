package app.holder

import app.analytics.AnalyticsEvents
import EventData.EventParams

/**
 * The shared event parameters that the call screens read before they report a click or a ring.
 */
object LazyHolder {
    @JvmField
    val instance: Lazy<EventParams<String, Any?>> = lazy { AnalyticsEvents.newParams() }
}
