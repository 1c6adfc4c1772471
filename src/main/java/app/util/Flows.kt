package app.util

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow to its end and returns the last value it emitted, or null when it emitted
 * none (the request flows emit their one response, or nothing once their error is caught).
 */
suspend fun <T> Flow<T>.collectSafely(): T? {
    var value: T? = null
    collect { value = it }
    return value
}
